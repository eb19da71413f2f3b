// Stand-in for the JieLi RCSP SDK's command (not served): its op code and name.
package com.jieli.jl_rcsp.model.base

open class CommandBase @JvmOverloads constructor(@JvmField val id: Int = 0, @JvmField val name: String = "")
