/*
 * Runs every table migration step in a fixed order, one write call per step, then records
 * completion in preferences.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.utils.PrefsStore

class MigrationCoroutine(
    private val migrator: RealmMigrator
) {
    /**
     * Each write is awaited before the next one starts. If any step throws, the remaining steps
     * and the flag below are skipped, so a run counts as done only after all steps return.
     */
    suspend fun run() {
        migrator.database.write(SleepMigrationAction(migrator))
        migrator.database.write(SportBeanMigrator(migrator))
        migrator.database.write(StepMigrator(migrator))
        migrator.database.write(GpsMigrationAction(migrator))

        migrator.database.write(HeartRateMigrationAction(migrator))
        migrator.database.write(RemindMigrationAction(migrator))
        migrator.database.write(BloodOxygenMigration(migrator))
        migrator.database.write(BloodPressureMigration(migrator))
        migrator.database.write(WeightMigrationStep(migrator))
        migrator.database.write(PressureMigrationAction(migrator))
        migrator.database.write(WeatherMigrationStep(migrator))
        migrator.database.write(FixWatchfaceMigration(migrator))
        migrator.database.write(UserInfoMigration(migrator))
        migrator.database.write(MenstruationMigrationAction(migrator))
        migrator.database.write(LogMigrationAction(migrator))
        migrator.database.write(BreastDetectionMigrationStep(migrator))
        migrator.database.write(SportStepMigrator(migrator))
        migrator.database.write(SportHrMigrator(migrator))
        // The "is_realm_kotlin_sync" key is set to true only here, at the very end.
        PrefsStore.putValue(true, "is_realm_kotlin_sync")
    }
}
