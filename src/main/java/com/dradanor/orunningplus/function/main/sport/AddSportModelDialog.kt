package com.dradanor.orunningplus.function.main.sport

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import app.resources.StringResources
import com.dradanor.orunningplus.manager.HealthRecordDao
import java.util.Date

/**
 * The sport list's add button (SportFragment.addSportModel): a workout entered by hand. Nothing in
 * the tree describes this dialog (inferred from its name and its caller, which reloads the list's
 * sport types once a sport was added): the sport type (the types the list names), the duration in
 * minutes, the distance in km and the calories; OK stores the workout as a record of the bound
 * device (ending now) and hands its sport type to the selector listener.
 */
class AddSportModelDialog : DialogFragment() {

    /** The sport types offered (app sport type, its name), as SportPresenter names them. */
    val sportTypes: List<Pair<Int, Int>> = listOf(
        1 to StringResources.sport_type_walk,
        2 to StringResources.sport_type_run,
        3 to StringResources.sport_type_runindoor,
        4 to StringResources.sport_type_hiking,
        6 to StringResources.sport_type_cycing,
        7 to StringResources.sport_type_swim,
        8 to StringResources.sport_type_badminton,
        9 to StringResources.sport_type_baseball,
        10 to StringResources.sport_type_basketball,
        11 to StringResources.sport_type_football,
        12 to StringResources.sport_type_skipping,
        13 to StringResources.sport_type_tabletennis,
        14 to StringResources.sport_type_volleyball,
        15 to StringResources.sport_type_yoga,
        16 to StringResources.sport_type_tennis,
        17 to StringResources.sport_type_rower,
        18 to StringResources.sport_type_elliptical,
        19 to StringResources.sport_type_stairClimber
    )

    private var onSelectorListener: ((Int) -> Unit)? = null

    /** Called with the added workout's sport type once it is stored. */
    fun setOnSelectorListener(listener: (Int) -> Unit) {
        onSelectorListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val typeSpinner = Spinner(context).apply {
            adapter = ArrayAdapter(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                sportTypes.map { context.getString(it.second) }
            )
        }
        fun numberField(hint: Int) = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setHint(hint)
        }
        val minutesEdit = numberField(StringResources.minute)
        val distanceEdit = numberField(StringResources.kmdistanceunit)
        val caloriesEdit = numberField(StringResources.caloriesunit)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(typeSpinner)
            addView(minutesEdit)
            addView(distanceEdit)
            addView(caloriesEdit)
        }
        return AlertDialog.Builder(context)
            .setView(content)
            .setPositiveButton(StringResources.ok) { _, _ ->
                val type = sportTypes[typeSpinner.selectedItemPosition.coerceAtLeast(0)].first
                val minutes = minutesEdit.text.toString().toFloatOrNull() ?: 0f
                val distance = distanceEdit.text.toString().toFloatOrNull() ?: 0f
                val calories = caloriesEdit.text.toString().toFloatOrNull() ?: 0f
                if (saveSport(type, minutes, distance, calories)) {
                    onSelectorListener?.invoke(type)
                }
            }
            .create()
    }

    /**
     * Stores a workout of [type] that lasted [minutes] and ended now ([distance] km, [calories] kcal);
     * nothing is stored for a workout without duration. Returns whether one was stored.
     */
    fun saveSport(type: Int, minutes: Float, distance: Float, calories: Float): Boolean {
        if (minutes <= 0f) return false
        val durationSeconds = (minutes * 60).toLong()
        val start = Date(System.currentTimeMillis() - durationSeconds * 1000)
        HealthRecordDao.saveSportWithAssociations(
            start, type, durationSeconds, 0, distance, calories,
            0, 0, 0,
            null, null, null,
            null, null, null,
            null,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null
        )
        return true
    }
}
