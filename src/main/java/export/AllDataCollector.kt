package export

import android.content.Context
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import db.RealmManager
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * Everything the user stored, for the profile page's data export: one JSON array per kind of
 * record (the profile, the bound devices, each kind of health and sport record, the reminders),
 * named after its model. The caller writes the object's text to the export file.
 */
object AllDataCollector {

    /** The kinds of records that are exported, in this order. */
    val exportedModels: List<KClass<out TypedRealmObject>> = listOf(
        UserInfoModel::class, DeviceInfoModel::class,
        StepModel::class, SleepModel::class, HeartRateModel::class, BOModel::class, BPModel::class,
        TempModel::class, HrvModel::class, PressureModel::class, FatigueModel::class,
        EmoBreathModel::class, BloodGlucoseModel::class, WeightModel::class,
        BodyCompositionModel::class, ECGModel::class, PAIModel::class, MenstruationModel::class,
        SportModel::class, GpsModel::class, RemindModel::class, RemindTextModel::class
    )

    @JvmStatic
    fun collect(context: Context?): JsonObject {
        val gson = Gson()
        val all = JsonObject()
        exportedModels.forEach { model ->
            @Suppress("UNCHECKED_CAST")
            all.add(model.java.simpleName, gson.toJsonTree(records(model as KClass<TypedRealmObject>)))
        }
        return all
    }

    /** Unmanaged copies of every stored record of [model]. */
    private fun <T : TypedRealmObject> records(model: KClass<T>): List<T> {
        val realm = RealmManager.db
        return realm.copyFromRealm(realm.query(model, "TRUEPREDICATE").find())
    }
}
