/*
 * Binds the user_info_tab_layout layout. Its ConstraintLayout root holds four parallel groups
 * named Material, Project, Status and Team, each made of a ConstraintLayout, a
 * CustomStrokeTextView and a plain View. inflate inflates the layout and forwards its root to
 * bind. bind checks all twelve ids and returns a binding only if none is missing; otherwise it
 * throws with the name of the first absent id. Nothing here links the four groups, such as an
 * array, so code that treats the tabs alike must touch the matching field in each group.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UserInfoTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four csl fields are child ConstraintLayouts, separate from rootView, which is reachable
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout cslUserInfoTabMaterial;

  @NonNull
  public final ConstraintLayout cslUserInfoTabProject;

  @NonNull
  public final ConstraintLayout cslUserInfoTabStatus;

  @NonNull
  public final ConstraintLayout cslUserInfoTabTeam;

  /**
   * The Icon fields are declared as CustomStrokeTextView, so callers work with them through that
   * type's API.
   */
  @NonNull
  public final CustomStrokeTextView tvUserInfoTabMaterialIcon;

  @NonNull
  public final CustomStrokeTextView tvUserInfoTabProjectIcon;

  @NonNull
  public final CustomStrokeTextView tvUserInfoTabStatusIcon;

  @NonNull
  public final CustomStrokeTextView tvUserInfoTabTeamIcon;

  /**
   * The Line fields are typed only as View, so their lookups accept any view class under those
   * ids.
   */
  @NonNull
  public final View vUserInfoTabMaterialLine;

  @NonNull
  public final View vUserInfoTabProjectLine;

  @NonNull
  public final View vUserInfoTabStatusLine;

  @NonNull
  public final View vUserInfoTabTeamLine;

  /**
   * Parameters follow the field order and the constructor call in bind: the four containers, then
   * the four text views, then the four plain views. Several share a type, so swapping two would
   * still compile but bind the wrong view.
   */
  private UserInfoTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslUserInfoTabMaterial,
      @NonNull ConstraintLayout cslUserInfoTabProject,
      @NonNull ConstraintLayout cslUserInfoTabStatus,
      @NonNull ConstraintLayout cslUserInfoTabTeam,
      @NonNull CustomStrokeTextView tvUserInfoTabMaterialIcon,
      @NonNull CustomStrokeTextView tvUserInfoTabProjectIcon,
      @NonNull CustomStrokeTextView tvUserInfoTabStatusIcon,
      @NonNull CustomStrokeTextView tvUserInfoTabTeamIcon,
      @NonNull View vUserInfoTabMaterialLine, @NonNull View vUserInfoTabProjectLine,
      @NonNull View vUserInfoTabStatusLine, @NonNull View vUserInfoTabTeamLine) {
    this.rootView = rootView;
    this.cslUserInfoTabMaterial = cslUserInfoTabMaterial;
    this.cslUserInfoTabProject = cslUserInfoTabProject;
    this.cslUserInfoTabStatus = cslUserInfoTabStatus;
    this.cslUserInfoTabTeam = cslUserInfoTabTeam;
    this.tvUserInfoTabMaterialIcon = tvUserInfoTabMaterialIcon;
    this.tvUserInfoTabProjectIcon = tvUserInfoTabProjectIcon;
    this.tvUserInfoTabStatusIcon = tvUserInfoTabStatusIcon;
    this.tvUserInfoTabTeamIcon = tvUserInfoTabTeamIcon;
    this.vUserInfoTabMaterialLine = vUserInfoTabMaterialLine;
    this.vUserInfoTabProjectLine = vUserInfoTabProjectLine;
    this.vUserInfoTabStatusLine = vUserInfoTabStatusLine;
    this.vUserInfoTabTeamLine = vUserInfoTabTeamLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which
    // bind expects.
    View root = inflater.inflate(R.layout.user_info_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root with all twelve ids beneath it. A missing id raises
   * NullPointerException, and a root of another type raises ClassCastException at the final cast.
   */
  @NonNull
  public static UserInfoTabLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order is containers, then text views, then lines, each group in Material, Project, Status,
      // Team order. If tvUserInfoTabTeamIcon and cslUserInfoTabStatus were both missing,
      // cslUserInfoTabStatus is reported, because it is checked third, before any text view.
      id = R.id.cslUserInfoTabMaterial;
      ConstraintLayout cslUserInfoTabMaterial = ViewBindings.findChildViewById(rootView, id);
      if (cslUserInfoTabMaterial == null) {
        break missingId;
      }

      id = R.id.cslUserInfoTabProject;
      ConstraintLayout cslUserInfoTabProject = ViewBindings.findChildViewById(rootView, id);
      if (cslUserInfoTabProject == null) {
        break missingId;
      }

      id = R.id.cslUserInfoTabStatus;
      ConstraintLayout cslUserInfoTabStatus = ViewBindings.findChildViewById(rootView, id);
      if (cslUserInfoTabStatus == null) {
        break missingId;
      }

      id = R.id.cslUserInfoTabTeam;
      ConstraintLayout cslUserInfoTabTeam = ViewBindings.findChildViewById(rootView, id);
      if (cslUserInfoTabTeam == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTabMaterialIcon;
      CustomStrokeTextView tvUserInfoTabMaterialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTabMaterialIcon == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTabProjectIcon;
      CustomStrokeTextView tvUserInfoTabProjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTabProjectIcon == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTabStatusIcon;
      CustomStrokeTextView tvUserInfoTabStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTabStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTabTeamIcon;
      CustomStrokeTextView tvUserInfoTabTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTabTeamIcon == null) {
        break missingId;
      }

      // From here on the results are plain Views, so only presence is tested, never the class.
      id = R.id.vUserInfoTabMaterialLine;
      View vUserInfoTabMaterialLine = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoTabMaterialLine == null) {
        break missingId;
      }

      id = R.id.vUserInfoTabProjectLine;
      View vUserInfoTabProjectLine = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoTabProjectLine == null) {
        break missingId;
      }

      id = R.id.vUserInfoTabStatusLine;
      View vUserInfoTabStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoTabStatusLine == null) {
        break missingId;
      }

      id = R.id.vUserInfoTabTeamLine;
      View vUserInfoTabTeamLine = ViewBindings.findChildViewById(rootView, id);
      if (vUserInfoTabTeamLine == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; this is the single successful exit of bind.
      return new UserInfoTabLayoutBinding((ConstraintLayout) rootView, cslUserInfoTabMaterial,
          cslUserInfoTabProject, cslUserInfoTabStatus, cslUserInfoTabTeam, tvUserInfoTabMaterialIcon,
          tvUserInfoTabProjectIcon, tvUserInfoTabStatusIcon, tvUserInfoTabTeamIcon,
          vUserInfoTabMaterialLine, vUserInfoTabProjectLine, vUserInfoTabStatusLine,
          vUserInfoTabTeamLine);
    }
    // Looks up the name of whichever id broke out of the block, so the message shows a name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
