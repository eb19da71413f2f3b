package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.childTask.TaskDateSelectView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for layout fragment_child_task: the views its binding class finds, under the names the
 * screens read. Where the binding class and the screens name one view differently,
 * each name is a field holding the same view.
 */
public abstract class FragmentChildTaskBinding extends ViewDataBinding {
  public final TaskDateSelectView dsvDay;

  public final ImageView avatarPreset;

  public final ImageView avatarImage;

  public final ImageView ivShareChild;

  public final CircleImageView navBar;

  public final LinearLayout headTask;

  public final LinearLayout llRoot;

  public final LinearLayout headerBackground;

  public final ProgressCircle pcGold;

  /** The task list (the constructor's RecyclerView), under the name the task screen reads. */
  public final RecyclerView taskRecycler;

  public final RelativeLayout headParentage;

  public final ImageView headAddTask;

  /** The day switcher (dsvDay), under the name the task screen gives its date listener. */
  public final TaskDateSelectView taskDateView;

  public final ImageView emptyView;

  public final RecyclerView taskContent;

  public final ProgressCircle taskProgress;

  public final ProgressCircle coinProgress;

  protected FragmentChildTaskBinding(Object _bindingComponent, View _root, TaskDateSelectView dsvDay, ImageView avatarPreset, ImageView avatarImage, ImageView ivShareChild, CircleImageView navBar, LinearLayout headTask, LinearLayout llRoot, ProgressCircle pcGold, ProgressCircle taskRecycler, RelativeLayout headParentage, ImageView headAddTask, RecyclerView taskDateView) {
    super(_bindingComponent, _root, 0);
    this.dsvDay = dsvDay;
    this.avatarPreset = avatarPreset;
    this.avatarImage = avatarImage;
    this.ivShareChild = ivShareChild;
    this.navBar = navBar;
    this.headTask = headTask;
    this.llRoot = llRoot;
    this.headerBackground = llRoot;
    this.pcGold = pcGold;
    this.taskRecycler = taskDateView;
    this.headParentage = headParentage;
    this.headAddTask = headAddTask;
    this.taskDateView = dsvDay;
    this.emptyView = headAddTask;
    this.taskContent = taskDateView;
    this.taskProgress = taskRecycler;
    this.coinProgress = pcGold;
  }
}
