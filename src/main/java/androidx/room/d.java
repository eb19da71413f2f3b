package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runnable that hands a query and its program to QueryInterceptorDatabase; b chooses the method.
 */
public final class d implements Runnable {
    public final int b;
    public final QueryInterceptorDatabase c;
    public final SupportSQLiteQuery d;
    public final QueryInterceptorProgram e;

    public d(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int n) {
        this.b = n;
        this.c = queryInterceptorDatabase;
        this.d = supportSQLiteQuery;
        this.e = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        int n = this.b;
        QueryInterceptorDatabase queryInterceptorDatabase = this.c;
        QueryInterceptorProgram queryInterceptorProgram = this.e;
        SupportSQLiteQuery supportSQLiteQuery = this.d;
        // Task 0 calls j(); any other task number falls through to a() with the same three
        // arguments.
        switch (n) {
            case 0: {
                callQueryLambda("query$lambda$8", queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            }
        }
        callQueryLambda("query$lambda$9", queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
    }

    /**
     * j() and a() were R8's names of Room's private query lambdas (room-runtime 2.5.0:
     * query$lambda$8 and query$lambda$9, each hands the query's SQL and bound arguments to the
     * database's QueryCallback); they are private to the library, so they are reached by name.
     */
    private static void callQueryLambda(String name, QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        try {
            java.lang.reflect.Method lambda = QueryInterceptorDatabase.class.getDeclaredMethod(name,
                    QueryInterceptorDatabase.class, SupportSQLiteQuery.class, QueryInterceptorProgram.class);
            lambda.setAccessible(true);
            lambda.invoke(null, database, query, program);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
