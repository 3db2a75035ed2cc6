// Adapter: androidx.sqlite.db.SupportSQLiteDatabase (o = execSQL, c = query, b = insert).
package l5

import android.content.ContentValues
import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

typealias a_2 = SupportSQLiteDatabase

fun SupportSQLiteDatabase.o(sql: String) = execSQL(sql)
fun SupportSQLiteDatabase.c(sql: String): Cursor = query(sql)
fun SupportSQLiteDatabase.b(table: String, conflictAlgorithm: Int, values: ContentValues): Long =
    insert(table, conflictAlgorithm, values)
