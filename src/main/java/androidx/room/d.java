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
                QueryInterceptorDatabase.j(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            }
        }
        QueryInterceptorDatabase.a(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
    }
}
