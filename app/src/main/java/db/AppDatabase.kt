/*
 * A Room database at schema version 15. It holds the content, profile and photo tables, two joined
 * views and a converter that stores a MotionEffect as its Int id. build() is where the database is
 * created with every migration from 1 to 15 attached. exportSchema is false, so no schema file is
 * written.
 */
package db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import app.motion.data.CoverCollectionCrossRef
import app.motion.data.MotionActorCrossRef
import app.motion.data.MotionCollectionCrossRef
import app.motion.effect.MotionEffect
import db.migrations.Migration14To15
import db.migrations.Migrations

@Database(
    entities = [
        LayoutCollectionEntity::class, MotionEntity::class, MotionActorEntity::class, CoverEntity::class,
        MotionCollectionCrossRef::class, MotionActorCrossRef::class, CoverCollectionCrossRef::class,
        SavedClipEntity::class, ProcessedImageEntity::class, RecentlyUsedPhotoEntity::class, NewMotionInfoEntity::class,
    ],
    views = [MotionView::class, CoverView::class],
    version = 15,
    exportSchema = false,
)
@TypeConverters(AppDatabase.Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun profileDao(): ProfileDao
    abstract fun contentDao(): ContentDao

    /**
     * MotionEffect is written as effect.id and read back with MotionEffect(id). The two functions
     * must stay inverse, or rows read back will not match the rows written.
     */
    class Converters {
        @TypeConverter
        fun effectId(effect: MotionEffect): Int = effect.id

        @TypeConverter
        fun effect(id: Int): MotionEffect = MotionEffect(id)
    }

    companion object {
        /**
         * run puts the members of Migrations in scope for the plain MIGRATION_x_y names. Each step
         * from 1 up to 15 must be present; Room throws when opening an older file if it has no
         * migration path.
         */
        val MIGRATIONS = Migrations.run {
            arrayOf(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8,
                MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14,
                Migration14To15,
            )
        }

        /**
         * Every call creates a new instance. The file name defaults to "revive.db".
         */
        fun build(context: Context, name: String = "revive.db"): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, name)
                .addMigrations(*MIGRATIONS)
                .build()
    }
}
