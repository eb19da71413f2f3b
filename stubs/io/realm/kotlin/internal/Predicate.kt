// Stand-in for Realm's query language: parses and evaluates the predicate strings this app passes
// (comparisons of fields with $n arguments or literals, AND/OR/NOT, TRUEPREDICATE/FALSEPREDICATE,
// BEGINSWITH/ENDSWITH/CONTAINS/LIKE with [c], and trailing SORT(...), DISTINCT(...), LIMIT(n)).
package io.realm.kotlin.internal

import io.realm.kotlin.query.Sort

sealed class Cond {
    abstract fun test(obj: Any): Boolean

    object True : Cond() { override fun test(obj: Any) = true }
    object False : Cond() { override fun test(obj: Any) = false }
    class And(val a: Cond, val b: Cond) : Cond() { override fun test(obj: Any) = a.test(obj) && b.test(obj) }
    class Or(val a: Cond, val b: Cond) : Cond() { override fun test(obj: Any) = a.test(obj) || b.test(obj) }
    class Not(val a: Cond) : Cond() { override fun test(obj: Any) = !a.test(obj) }

    /** Operand: a field path or a constant. */
    class Operand(val path: String?, val value: Any?) {
        fun eval(obj: Any): Any? = if (path != null) StandInStore.read(obj, path) else value
    }

    class Cmp(val left: Operand, val op: String, val right: Operand, val caseless: Boolean = false) : Cond() {
        override fun test(obj: Any): Boolean {
            var l = left.eval(obj)
            var r = right.eval(obj)
            if (l is Collection<*> && op != "IN") return l.any { Cmp(Operand(null, it), op, Operand(null, r), caseless).test(obj) }
            if (caseless && l is String && r is String) { l = l.lowercase(); r = r.lowercase() }
            return when (op) {
                "==", "=" -> StandInStore.same(l, r)
                "!=", "<>" -> !StandInStore.same(l, r)
                "<" -> l != null && r != null && StandInStore.compare(l, r) < 0
                "<=" -> l != null && r != null && StandInStore.compare(l, r) <= 0
                ">" -> l != null && r != null && StandInStore.compare(l, r) > 0
                ">=" -> l != null && r != null && StandInStore.compare(l, r) >= 0
                "BEGINSWITH" -> l is String && r is String && l.startsWith(r)
                "ENDSWITH" -> l is String && r is String && l.endsWith(r)
                "CONTAINS" -> l is String && r is String && l.contains(r)
                "LIKE" -> l is String && r is String &&
                    Regex(r.map { if (it == '*') ".*" else if (it == '?') "." else Regex.escape(it.toString()) }.joinToString("")).matches(l)
                "IN" -> (r as? Iterable<*>)?.any { StandInStore.same(l, it) } ?: false
                else -> throw IllegalArgumentException("Unsupported operator $op")
            }
        }
    }
}

/** A parsed query: the filter and its trailing SORT/DISTINCT/LIMIT clauses. */
class ParsedQuery(val cond: Cond, val sort: List<Pair<String, Sort>>, val distinct: List<String>, val limit: Int?)

class PredicateParser(private val text: String, private val args: Array<out Any?>) {
    private val tokens = tokenize(text)
    private var pos = 0

    fun parse(): ParsedQuery {
        val sorts = ArrayList<Pair<String, Sort>>()
        val distinct = ArrayList<String>()
        var limit: Int? = null
        val cond = if (peekUpper() in setOf("SORT", "LIMIT", "DISTINCT")) Cond.True else parseOr()
        while (pos < tokens.size) {
            when (val kw = next().uppercase()) {
                "SORT" -> { expect("("); do { val f = next(); val d = next().uppercase(); sorts.add(f to if (d.startsWith("DESC")) Sort.DESCENDING else Sort.ASCENDING) } while (accept(",")); expect(")") }
                "DISTINCT" -> { expect("("); do { distinct.add(next()) } while (accept(",")); expect(")") }
                "LIMIT" -> { expect("("); limit = next().toInt(); expect(")") }
                else -> throw IllegalArgumentException("Invalid query '$text' near '$kw'")
            }
        }
        return ParsedQuery(cond, sorts, distinct, limit)
    }

    private fun peek(): String? = tokens.getOrNull(pos)
    private fun peekUpper(): String? = peek()?.uppercase()
    private fun next(): String = tokens.getOrNull(pos++) ?: throw IllegalArgumentException("Unexpected end of query '$text'")
    private fun accept(t: String): Boolean = if (peekUpper() == t) { pos++; true } else false
    private fun expect(t: String) { if (!accept(t)) throw IllegalArgumentException("Expected '$t' in query '$text'") }

    private fun parseOr(): Cond {
        var c = parseAnd()
        while (accept("OR") || accept("||")) c = Cond.Or(c, parseAnd())
        return c
    }

    private fun parseAnd(): Cond {
        var c = parseUnary()
        while (accept("AND") || accept("&&")) c = Cond.And(c, parseUnary())
        return c
    }

    private fun parseUnary(): Cond {
        if (accept("NOT") || accept("!")) return Cond.Not(parseUnary())
        if (accept("(")) { val c = parseOr(); expect(")"); return c }
        if (accept("TRUEPREDICATE")) return Cond.True
        if (accept("FALSEPREDICATE")) return Cond.False
        val left = operand()
        var op = next().uppercase()
        var caseless = false
        if (accept("[C]")) caseless = true
        if (op == "==" || op == "=") op = "=="
        return Cond.Cmp(left, op, operand(), caseless)
    }

    private fun operand(): Cond.Operand {
        val t = next()
        return when {
            t.startsWith("$") -> Cond.Operand(null, args[t.substring(1).toInt()])
            t.startsWith("'") || t.startsWith("\"") -> Cond.Operand(null, t.substring(1, t.length - 1))
            t.equals("true", true) -> Cond.Operand(null, true)
            t.equals("false", true) -> Cond.Operand(null, false)
            t.equals("null", true) || t.equals("nil", true) -> Cond.Operand(null, null)
            t[0].isDigit() || (t[0] == '-' && t.length > 1) ->
                Cond.Operand(null, if (t.contains('.') || t.contains('e', true)) t.toDouble() else t.toLong())
            t == "{" -> {
                val items = ArrayList<Any?>()
                if (!accept("}")) { do { items.add(operand().value) } while (accept(",")); expect("}") }
                Cond.Operand(null, items)
            }
            else -> Cond.Operand(t, null)
        }
    }

    companion object {
        private val OPS = listOf("==", "!=", "<>", "<=", ">=", "&&", "||", "<", ">", "=", "!", "(", ")", ",", "{", "}")

        fun tokenize(s: String): List<String> {
            val out = ArrayList<String>()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                when {
                    c.isWhitespace() -> i++
                    c == '\'' || c == '"' -> {
                        val end = s.indexOf(c, i + 1).let { if (it < 0) s.length - 1 else it }
                        out.add(s.substring(i, end + 1)); i = end + 1
                    }
                    c == '[' -> { val end = s.indexOf(']', i); out.add(s.substring(i, end + 1).uppercase()); i = end + 1 }
                    else -> {
                        val op = OPS.firstOrNull { s.startsWith(it, i) }
                        if (op != null) { out.add(op); i += op.length } else {
                            val start = i
                            while (i < s.length && (s[i].isLetterOrDigit() || s[i] in "_$.@-")) i++
                            if (i == start) throw IllegalArgumentException("Invalid character '${s[i]}' in query '$s'")
                            out.add(s.substring(start, i))
                        }
                    }
                }
            }
            return out
        }
    }
}
