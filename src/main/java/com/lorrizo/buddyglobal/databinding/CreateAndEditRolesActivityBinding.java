/*
 * Binds the views of the create-and-edit-roles screen layout to typed fields, so callers reach
 * each widget without searching by id. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or calls bind on a view it already has. bind
 * looks up every required child id in a fixed order and builds the object only when all of them
 * are found. If any id is missing, the resource name of the first missing id goes into a
 * NullPointerException. The fields are final and set once, so a binding always reflects the tree
 * it was built from.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

/**
 * Holds direct references to the widgets under one inflated root, so screen code uses the fields
 * instead of repeated id lookups.
 */
public final class CreateAndEditRolesActivityBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout there and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout channelRoleColorLayout;

    @NonNull
    public final ConstraintLayout channelRoleNameLayout;

    @NonNull
    public final ConstraintLayout channelRoleSettingLayout;

    @NonNull
    public final ImageView colorBlackMask;

    @NonNull
    public final DrawerLayout colorDrawerLayout;

    @NonNull
    public final CustomStrokeTextView displayAllMembers;

    @NonNull
    public final ConstraintLayout displayAllMembersLayout;

    @NonNull
    public final CustomStrokeTextView displayAllMembersText;

    @NonNull
    public final CustomStrokeTextView displayRole;

    @NonNull
    public final ConstraintLayout displayRoleLayout;

    @NonNull
    public final CustomStrokeTextView displayRoleText;

    @NonNull
    public final CustomStrokeTextView displaySettingsText;

    @NonNull
    public final ConstraintLayout editModeLayout;

    @NonNull
    public final FullEditText etEnterRoleName;

    @NonNull
    public final ImageView ivChosenColor;

    @NonNull
    public final ImageView line;

    @NonNull
    public final ConstraintLayout membersLayout;

    @NonNull
    public final CustomStrokeTextView pickColor;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView rightSettingIcon;

    @NonNull
    public final ConstraintLayout rolePermissionLayout;

    @NonNull
    public final RecyclerView rvColors;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final SwitchCompat switchDisplayAllMembers;

    @NonNull
    public final SwitchCompat switchDisplayRole;

    @NonNull
    public final CustomActionBar toolBar;

    @NonNull
    public final CustomStrokeTextView tvAdvancedSetting;

    @NonNull
    public final CustomStrokeTextView tvColor;

    @NonNull
    public final CustomStrokeTextView tvMember;

    @NonNull
    public final CustomStrokeTextView tvPermission;

    @NonNull
    public final CustomStrokeTextView tvRoleColor;

    @NonNull
    public final CustomStrokeTextView tvRoleName;

    @NonNull
    public final CustomStrokeTextView tvRoleNameNum;

    @NonNull
    public final CustomStrokeTextView tvRolePermission;

    @NonNull
    public final ImageView tvRoleRightIcon;

    @NonNull
    public final CustomStrokeTextView tvSave;

    @NonNull
    public final CustomStrokeTextView tvSettings;

    @NonNull
    public final CustomStrokeTextView tvViewAll;

    /**
     * Private, so instances come only from bind, the one place where every argument has already
     * been checked against null.
     */
    private CreateAndEditRolesActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout channelRoleColorLayout,
            @NonNull ConstraintLayout channelRoleNameLayout,
            @NonNull ConstraintLayout channelRoleSettingLayout,
            @NonNull ImageView colorBlackMask, @NonNull DrawerLayout colorDrawerLayout,
            @NonNull CustomStrokeTextView displayAllMembers,
            @NonNull ConstraintLayout displayAllMembersLayout,
            @NonNull CustomStrokeTextView displayAllMembersText,
            @NonNull CustomStrokeTextView displayRole,
            @NonNull ConstraintLayout displayRoleLayout,
            @NonNull CustomStrokeTextView displayRoleText,
            @NonNull CustomStrokeTextView displaySettingsText,
            @NonNull ConstraintLayout editModeLayout, @NonNull FullEditText etEnterRoleName,
            @NonNull ImageView ivChosenColor, @NonNull ImageView line,
            @NonNull ConstraintLayout membersLayout, @NonNull CustomStrokeTextView pickColor,
            @NonNull ImageView rightIcon, @NonNull ImageView rightSettingIcon,
            @NonNull ConstraintLayout rolePermissionLayout, @NonNull RecyclerView rvColors,
            @NonNull RecyclerView rvMembers, @NonNull SwitchCompat switchDisplayAllMembers,
            @NonNull SwitchCompat switchDisplayRole, @NonNull CustomActionBar toolBar,
            @NonNull CustomStrokeTextView tvAdvancedSetting,
            @NonNull CustomStrokeTextView tvColor, @NonNull CustomStrokeTextView tvMember,
            @NonNull CustomStrokeTextView tvPermission,
            @NonNull CustomStrokeTextView tvRoleColor,
            @NonNull CustomStrokeTextView tvRoleName,
            @NonNull CustomStrokeTextView tvRoleNameNum,
            @NonNull CustomStrokeTextView tvRolePermission, @NonNull ImageView tvRoleRightIcon,
            @NonNull CustomStrokeTextView tvSave, @NonNull CustomStrokeTextView tvSettings,
            @NonNull CustomStrokeTextView tvViewAll) {
        // Arguments are stored as given with no checks here. The non-null guarantee rests on bind,
        // so any other path that called this would have to keep that rule itself.
        this.rootView = rootView;
        this.channelRoleColorLayout = channelRoleColorLayout;
        this.channelRoleNameLayout = channelRoleNameLayout;
        this.channelRoleSettingLayout = channelRoleSettingLayout;
        this.colorBlackMask = colorBlackMask;
        this.colorDrawerLayout = colorDrawerLayout;
        this.displayAllMembers = displayAllMembers;
        this.displayAllMembersLayout = displayAllMembersLayout;
        this.displayAllMembersText = displayAllMembersText;
        this.displayRole = displayRole;
        this.displayRoleLayout = displayRoleLayout;
        this.displayRoleText = displayRoleText;
        this.displaySettingsText = displaySettingsText;
        this.editModeLayout = editModeLayout;
        this.etEnterRoleName = etEnterRoleName;
        this.ivChosenColor = ivChosenColor;
        this.line = line;
        this.membersLayout = membersLayout;
        this.pickColor = pickColor;
        this.rightIcon = rightIcon;
        this.rightSettingIcon = rightSettingIcon;
        this.rolePermissionLayout = rolePermissionLayout;
        this.rvColors = rvColors;
        this.rvMembers = rvMembers;
        this.switchDisplayAllMembers = switchDisplayAllMembers;
        this.switchDisplayRole = switchDisplayRole;
        this.toolBar = toolBar;
        this.tvAdvancedSetting = tvAdvancedSetting;
        this.tvColor = tvColor;
        this.tvMember = tvMember;
        this.tvPermission = tvPermission;
        this.tvRoleColor = tvRoleColor;
        this.tvRoleName = tvRoleName;
        this.tvRoleNameNum = tvRoleNameNum;
        this.tvRolePermission = tvRolePermission;
        this.tvRoleRightIcon = tvRoleRightIcon;
        this.tvSave = tvSave;
        this.tvSettings = tvSettings;
        this.tvViewAll = tvViewAll;
    }

    /**
     * Returns the same root view that bind received, not a copy. Callers use it as the content
     * view for the screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, as when the result becomes an activity's whole
     * content view.
     */
    @NonNull
    public static CreateAndEditRolesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. If attachToParent is true and
     * parent is null, the addView call below throws a NullPointerException.
     */
    @NonNull
    public static CreateAndEditRolesActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot is always false. That way inflate returns the layout's own root, not the
        // parent, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.create_and_edit_roles_activity, parent, false);
        // Attaching is done by hand after inflation so the layout's root stays the returned view
        // even when the caller wants it added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same checks in bind, so a layout missing an id
        // fails here at inflation time rather than later at first use.
        return bind(root);
    }

    /**
     * Fails with an exception instead of returning null when a view is missing. rootView must be
     * the root of this layout, because it is cast to ConstraintLayout once all lookups succeed.
     */
    @NonNull
    public static CreateAndEditRolesActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with the id that was last looked up, which is then reported.
        int id;
        // The labeled block acts as a single exit. Each failed lookup breaks out with id still
        // holding the id just tried, and the return at the end of the block is reached only when
        // no lookup failed.
        missingId: {
            // Lookups run in alphabetical order of id name, so if several views are missing, the
            // earliest in that order is reported. For example, if both rvMembers and tvSave are
            // absent, the message names rvMembers, since it is checked first.
            id = R.id.channelRoleColorLayout;
            ConstraintLayout channelRoleColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelRoleColorLayout == null) {
                break missingId;
            }

            id = R.id.channelRoleNameLayout;
            ConstraintLayout channelRoleNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelRoleNameLayout == null) {
                break missingId;
            }

            id = R.id.channelRoleSettingLayout;
            ConstraintLayout channelRoleSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (channelRoleSettingLayout == null) {
                break missingId;
            }

            id = R.id.colorBlackMask;
            ImageView colorBlackMask = ViewBindings.findChildViewById(rootView, id);
            if (colorBlackMask == null) {
                break missingId;
            }

            id = R.id.colorDrawerLayout;
            // The result of findChildViewById is cast to the declared local type on assignment. A
            // view that exists under this id but is not a DrawerLayout throws a ClassCastException
            // here, not the missing-view exception.
            DrawerLayout colorDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorDrawerLayout == null) {
                break missingId;
            }

            id = R.id.displayAllMembers;
            CustomStrokeTextView displayAllMembers = ViewBindings.findChildViewById(rootView, id);
            if (displayAllMembers == null) {
                break missingId;
            }

            id = R.id.displayAllMembersLayout;
            ConstraintLayout displayAllMembersLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayAllMembersLayout == null) {
                break missingId;
            }

            id = R.id.displayAllMembersText;
            CustomStrokeTextView displayAllMembersText = ViewBindings.findChildViewById(rootView, id);
            if (displayAllMembersText == null) {
                break missingId;
            }

            id = R.id.displayRole;
            CustomStrokeTextView displayRole = ViewBindings.findChildViewById(rootView, id);
            if (displayRole == null) {
                break missingId;
            }

            id = R.id.displayRoleLayout;
            ConstraintLayout displayRoleLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayRoleLayout == null) {
                break missingId;
            }

            id = R.id.displayRoleText;
            CustomStrokeTextView displayRoleText = ViewBindings.findChildViewById(rootView, id);
            if (displayRoleText == null) {
                break missingId;
            }

            id = R.id.displaySettingsText;
            CustomStrokeTextView displaySettingsText = ViewBindings.findChildViewById(rootView, id);
            if (displaySettingsText == null) {
                break missingId;
            }

            id = R.id.editModeLayout;
            ConstraintLayout editModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (editModeLayout == null) {
                break missingId;
            }

            id = R.id.etEnterRoleName;
            // The same cast applies to the custom input type. A plain EditText under this id would
            // pass the null check but fail the assignment.
            FullEditText etEnterRoleName = ViewBindings.findChildViewById(rootView, id);
            if (etEnterRoleName == null) {
                break missingId;
            }

            id = R.id.ivChosenColor;
            ImageView ivChosenColor = ViewBindings.findChildViewById(rootView, id);
            if (ivChosenColor == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.membersLayout;
            ConstraintLayout membersLayout = ViewBindings.findChildViewById(rootView, id);
            if (membersLayout == null) {
                break missingId;
            }

            id = R.id.pickColor;
            CustomStrokeTextView pickColor = ViewBindings.findChildViewById(rootView, id);
            if (pickColor == null) {
                break missingId;
            }

            id = R.id.rightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.rightSettingIcon;
            ImageView rightSettingIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightSettingIcon == null) {
                break missingId;
            }

            id = R.id.rolePermissionLayout;
            ConstraintLayout rolePermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (rolePermissionLayout == null) {
                break missingId;
            }

            id = R.id.rvColors;
            // The two RecyclerView lookups only confirm the views exist. Adapters and layout
            // managers are not set here and stay the caller's job.
            RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
            if (rvColors == null) {
                break missingId;
            }

            id = R.id.rvMembers;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.switchDisplayAllMembers;
            SwitchCompat switchDisplayAllMembers = ViewBindings.findChildViewById(rootView, id);
            if (switchDisplayAllMembers == null) {
                break missingId;
            }

            id = R.id.switchDisplayRole;
            SwitchCompat switchDisplayRole = ViewBindings.findChildViewById(rootView, id);
            if (switchDisplayRole == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // The toolbar is a custom view type, so the layout must declare that exact class, or a
            // subclass, under this id.
            CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tvAdvancedSetting;
            CustomStrokeTextView tvAdvancedSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvancedSetting == null) {
                break missingId;
            }

            id = R.id.tvColor;
            CustomStrokeTextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tvMember;
            CustomStrokeTextView tvMember = ViewBindings.findChildViewById(rootView, id);
            if (tvMember == null) {
                break missingId;
            }

            id = R.id.tvPermission;
            CustomStrokeTextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            id = R.id.tvRoleColor;
            CustomStrokeTextView tvRoleColor = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleColor == null) {
                break missingId;
            }

            id = R.id.tvRoleName;
            CustomStrokeTextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tvRoleNameNum;
            CustomStrokeTextView tvRoleNameNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleNameNum == null) {
                break missingId;
            }

            id = R.id.tvRolePermission;
            CustomStrokeTextView tvRolePermission = ViewBindings.findChildViewById(rootView, id);
            if (tvRolePermission == null) {
                break missingId;
            }

            id = R.id.tvRoleRightIcon;
            ImageView tvRoleRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleRightIcon == null) {
                break missingId;
            }

            id = R.id.tvSave;
            CustomStrokeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvSettings;
            CustomStrokeTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            // Last lookup. Passing it means every field has a non-null view.
            id = R.id.tvViewAll;
            CustomStrokeTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups succeed. A layout whose root is
            // not a ConstraintLayout therefore throws a ClassCastException, not the missing-view
            // message.
            return new CreateAndEditRolesActivityBinding((ConstraintLayout) rootView,
                channelRoleColorLayout, channelRoleNameLayout, channelRoleSettingLayout,
                colorBlackMask, colorDrawerLayout, displayAllMembers, displayAllMembersLayout,
                displayAllMembersText, displayRole, displayRoleLayout, displayRoleText,
                displaySettingsText, editModeLayout, etEnterRoleName, ivChosenColor, line,
                membersLayout, pickColor, rightIcon, rightSettingIcon, rolePermissionLayout,
                rvColors, rvMembers, switchDisplayAllMembers, switchDisplayRole, toolBar,
                tvAdvancedSetting, tvColor, tvMember, tvPermission, tvRoleColor, tvRoleName,
                tvRoleNameNum, tvRolePermission, tvRoleRightIcon, tvSave, tvSettings, tvViewAll);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // message names the view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers that
        // catch it can tell a layout mismatch apart from bad data.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
