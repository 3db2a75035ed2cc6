// Adapter: androidx.room.migration.Migration, whose migrate(SupportSQLiteDatabase) hands on to a.
package h5

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import l5.a_2

abstract class b_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    abstract fun a(database: a_2)

    override fun migrate(db: SupportSQLiteDatabase) = a(db)
}
