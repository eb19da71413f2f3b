package app.diagnostics;

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;

/**
 * Keeps a reference to the diagnostics settings activity and passes a tapped permission row on to
 * it.
 */
public final class DiagnosticsActivityHolder {
  public final DiagnosticsSettingActivity activity;

  public DiagnosticsActivityHolder(DiagnosticsSettingActivity activity) {
    this.activity = activity;
  }

  /** A tapped permission row: requests just that permission. */
  public void onClick(String permission) {
    activity.checkPermission(new String[]{permission});
  }

}
