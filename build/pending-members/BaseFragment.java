// Members of base.BaseFragment (src/main/java/com/dradanor/orunningplus/base/BaseFragment.java) that wait
// outside the build, as BaseActivity's do: they hand the dialog to view.ScoreDialog and the fragment
// rating actions (FragmentRateAction, FragmentSuggestionAction, FragmentLaterAction), which are in the
// start cycle. Survey work pastes them in first:
// (pasted before the class's last brace).

    /**
     * The app-rating dialog after a milestone reached on a tab ([type] names it in the analytics),
     * as BaseActivity.scoreDialogShow: five stars open the store, one star the feedback screen,
     * closing it means "later"; not shown again once the user rated or wrote feedback.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void scoreDialogShow(int type) {
        Object answered = com.dradanor.orunningplus.utils.PrefsStore.INSTANCE.getValue(0, "app_rating_dialog");
        if (answered instanceof Integer && ((Integer) answered == 1 || (Integer) answered == 2)) {
            return;
        }
        com.dradanor.orunningplus.view.ScoreDialog scoreDialog = new com.dradanor.orunningplus.view.ScoreDialog(requireContext());
        scoreDialog.setOnConfirmListener5(new FragmentRateAction((BaseFragment) this, type, scoreDialog));
        scoreDialog.setOnConfirmListener(new FragmentSuggestionAction((BaseFragment) this, type, scoreDialog));
        scoreDialog.setOnCancelListener(new FragmentLaterAction((BaseFragment) this, type, scoreDialog));
        scoreDialog.show();
    }
