package app.diagnostics;

import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity;

/**
 * Keeps a reference to the diagnostics settings activity; it owns nothing and does no work of its
 * own.
 */
public final class DiagnosticsActivityHolder {
  public final DiagnosticsSettingActivity activity;

  public DiagnosticsActivityHolder(DiagnosticsSettingActivity activity) {
    this.activity = activity;
  }

}
