/*
 * Gives typed access to the views of the publish-status layout. Each inflate overload inflates
 * R.layout.publish_status_activity and hands the resulting tree to bind. bind looks up each of 53
 * child IDs in a fixed order and passes every match, together with the root, to the private
 * constructor in a single call. If any ID is absent it throws instead of returning a partial
 * object, so a returned binding always holds non-null references. The fields are final and set
 * once, so callers read views straight from the public fields rather than calling findViewById,
 * and the object shares no other state.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.CollectionPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.DowntownPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PropPackCard;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMultiPhotoLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusProfileLayout;
import com.lorrizo.buddyglobal.feature.feed.view.VideoPostCardLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMapLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListMaterialLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.FeedListTeamLayout;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.PublishVoteListLayout;

public final class PublishStatusActivityBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
     * the root view to that class before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Declared as plain View, so callers get only View methods here unless they cast it
     * themselves.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final CollectionPostCardLayout collectionLayout;
    @NonNull
    public final ConstraintLayout cslBottomPanel;
    /**
     * The csl fields from Clothing through PropPack come in pairs, a container and a matching Icon
     * container. bind looks up each member of a pair on its own, so the layout must carry both IDs
     * for every pair.
     */
    @NonNull
    public final ConstraintLayout cslClothing;
    @NonNull
    public final ConstraintLayout cslClothingIcon;
    @NonNull
    public final ConstraintLayout cslCollection;
    @NonNull
    public final ConstraintLayout cslCollectionIcon;
    @NonNull
    public final ConstraintLayout cslExperience;
    @NonNull
    public final ConstraintLayout cslExperienceIcon;
    @NonNull
    public final ConstraintLayout cslGroup;
    @NonNull
    public final ConstraintLayout cslGroupIcon;
    @NonNull
    public final ConstraintLayout cslMaterial;
    @NonNull
    public final ConstraintLayout cslMaterialIcon;
    @NonNull
    public final ConstraintLayout cslNpc;
    @NonNull
    public final ConstraintLayout cslNpcIcon;
    @NonNull
    public final ConstraintLayout cslProp;
    @NonNull
    public final ConstraintLayout cslPropIcon;
    @NonNull
    public final ConstraintLayout cslPropPack;
    @NonNull
    public final ConstraintLayout cslPropPackIcon;
    @NonNull
    public final ConstraintLayout cslPublishBottom;
    @NonNull
    public final DowntownPostCardLayout downtownLayout;
    /**
     * FullEditText comes from the baseui customview package. Its text is not read or changed here;
     * callers work with it directly through this field.
     */
    @NonNull
    public final FullEditText edtPublishStatus;
    @NonNull
    public final ImageView imageVote;
    /**
     * The iv fields are ImageView references except ivPublishStatusCancel. That one is typed as a
     * CustomStrokeTextView, so ImageView methods are not available on it without a cast.
     */
    @NonNull
    public final ImageView ivAt;
    @NonNull
    public final ImageView ivClothing;
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivExperience;
    @NonNull
    public final ImageView ivGroup;
    @NonNull
    public final ImageView ivHashTag;
    @NonNull
    public final ImageView ivKeyboard;
    @NonNull
    public final ImageView ivMaterial;
    @NonNull
    public final ImageView ivNpc;
    @NonNull
    public final ImageView ivProp;
    @NonNull
    public final ImageView ivPropPack;
    @NonNull
    public final CustomStrokeTextView ivPublishStatusCancel;
    @NonNull
    public final ImageView ivSelectPhoto;
    @NonNull
    public final View line;
    /**
     * Despite its name, llMenu is typed ConstraintLayout. The declared type is what bind expects
     * the view at R.id.llMenu to be, and a view of another class fails in bind with a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llMenu;
    @NonNull
    public final View postCoverView;
    @NonNull
    public final PropPackCard propPackLayout;
    /**
     * The four psml fields each have a different custom layout type, so code that handles them
     * cannot share one typed reference. It can only treat them as View.
     */
    @NonNull
    public final FeedListMaterialLayout psmlMaterialPublishStatus;
    @NonNull
    public final PublishStatusMultiPhotoLayout psmlPhotoPublishStatus;
    @NonNull
    public final PublishStatusProfileLayout psmlProfilePublishStatus;
    @NonNull
    public final FeedListMapLayout psmlPublishStatus;
    @NonNull
    public final PublishVoteListLayout publishVoteLayout;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final FeedListTeamLayout teamLayout;
    @NonNull
    public final ImageView textVote;
    @NonNull
    public final ConstraintLayout topView;
    @NonNull
    public final FrameLayout topicContainer;
    /**
     * The confirm control is a CustomBtnWithLoading rather than a plain Button. Any loading state
     * it shows is handled inside that class, not here.
     */
    @NonNull
    public final CustomBtnWithLoading tvPublishStatusConfirm;
    @NonNull
    public final CustomStrokeTextView tvPublishStatusTitle;
    @NonNull
    public final VideoPostCardLayout videoLayout;

    /**
     * Private, so instances come only from bind. There are 54 parameters and many share a type,
     * ConstraintLayout or ImageView. If two of them swap places here or in the call inside bind,
     * the code still compiles but wires the wrong view to a field.
     */
    private PublishStatusActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
            @NonNull CollectionPostCardLayout collectionLayout, @NonNull ConstraintLayout cslBottomPanel,
            @NonNull ConstraintLayout cslClothing, @NonNull ConstraintLayout cslClothingIcon,
            @NonNull ConstraintLayout cslCollection, @NonNull ConstraintLayout cslCollectionIcon,
            @NonNull ConstraintLayout cslExperience, @NonNull ConstraintLayout cslExperienceIcon,
            @NonNull ConstraintLayout cslGroup, @NonNull ConstraintLayout cslGroupIcon,
            @NonNull ConstraintLayout cslMaterial, @NonNull ConstraintLayout cslMaterialIcon,
            @NonNull ConstraintLayout cslNpc, @NonNull ConstraintLayout cslNpcIcon,
            @NonNull ConstraintLayout cslProp, @NonNull ConstraintLayout cslPropIcon,
            @NonNull ConstraintLayout cslPropPack, @NonNull ConstraintLayout cslPropPackIcon,
            @NonNull ConstraintLayout cslPublishBottom, @NonNull DowntownPostCardLayout downtownLayout,
            @NonNull FullEditText edtPublishStatus, @NonNull ImageView imageVote, @NonNull ImageView ivAt,
            @NonNull ImageView ivClothing, @NonNull ImageView ivCollection, @NonNull ImageView ivExperience,
            @NonNull ImageView ivGroup, @NonNull ImageView ivHashTag, @NonNull ImageView ivKeyboard,
            @NonNull ImageView ivMaterial, @NonNull ImageView ivNpc, @NonNull ImageView ivProp,
            @NonNull ImageView ivPropPack, @NonNull CustomStrokeTextView ivPublishStatusCancel,
            @NonNull ImageView ivSelectPhoto, @NonNull View line, @NonNull ConstraintLayout llMenu,
            @NonNull View postCoverView, @NonNull PropPackCard propPackLayout,
            @NonNull FeedListMaterialLayout psmlMaterialPublishStatus,
            @NonNull PublishStatusMultiPhotoLayout psmlPhotoPublishStatus,
            @NonNull PublishStatusProfileLayout psmlProfilePublishStatus,
            @NonNull FeedListMapLayout psmlPublishStatus, @NonNull PublishVoteListLayout publishVoteLayout,
            @NonNull NestedScrollView scrollRoot, @NonNull FeedListTeamLayout teamLayout,
            @NonNull ImageView textVote, @NonNull ConstraintLayout topView, @NonNull FrameLayout topicContainer,
            @NonNull CustomBtnWithLoading tvPublishStatusConfirm,
            @NonNull CustomStrokeTextView tvPublishStatusTitle, @NonNull VideoPostCardLayout videoLayout) {
        // No parameter is checked for null here. The non-null guarantee rests entirely on bind
        // having broken out for any missing view before reaching the constructor.
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.collectionLayout = collectionLayout;
        this.cslBottomPanel = cslBottomPanel;
        this.cslClothing = cslClothing;
        this.cslClothingIcon = cslClothingIcon;
        this.cslCollection = cslCollection;
        this.cslCollectionIcon = cslCollectionIcon;
        this.cslExperience = cslExperience;
        this.cslExperienceIcon = cslExperienceIcon;
        this.cslGroup = cslGroup;
        this.cslGroupIcon = cslGroupIcon;
        this.cslMaterial = cslMaterial;
        this.cslMaterialIcon = cslMaterialIcon;
        this.cslNpc = cslNpc;
        this.cslNpcIcon = cslNpcIcon;
        this.cslProp = cslProp;
        this.cslPropIcon = cslPropIcon;
        this.cslPropPack = cslPropPack;
        this.cslPropPackIcon = cslPropPackIcon;
        this.cslPublishBottom = cslPublishBottom;
        this.downtownLayout = downtownLayout;
        this.edtPublishStatus = edtPublishStatus;
        this.imageVote = imageVote;
        this.ivAt = ivAt;
        this.ivClothing = ivClothing;
        this.ivCollection = ivCollection;
        this.ivExperience = ivExperience;
        this.ivGroup = ivGroup;
        this.ivHashTag = ivHashTag;
        this.ivKeyboard = ivKeyboard;
        this.ivMaterial = ivMaterial;
        this.ivNpc = ivNpc;
        this.ivProp = ivProp;
        this.ivPropPack = ivPropPack;
        this.ivPublishStatusCancel = ivPublishStatusCancel;
        this.ivSelectPhoto = ivSelectPhoto;
        this.line = line;
        this.llMenu = llMenu;
        this.postCoverView = postCoverView;
        this.propPackLayout = propPackLayout;
        this.psmlMaterialPublishStatus = psmlMaterialPublishStatus;
        this.psmlPhotoPublishStatus = psmlPhotoPublishStatus;
        this.psmlProfilePublishStatus = psmlProfilePublishStatus;
        this.psmlPublishStatus = psmlPublishStatus;
        this.publishVoteLayout = publishVoteLayout;
        this.scrollRoot = scrollRoot;
        this.teamLayout = teamLayout;
        this.textVote = textVote;
        this.topView = topView;
        this.topicContainer = topicContainer;
        this.tvPublishStatusConfirm = tvPublishStatusConfirm;
        this.tvPublishStatusTitle = tvPublishStatusTitle;
        this.videoLayout = videoLayout;
    }

    /**
     * Satisfies ViewBinding. It returns the same object bind received, so adding it to a hierarchy
     * adds the whole tree that the other fields point into.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. The tree is built without a parent to
     * derive layout params from, and the caller must attach the root itself.
     */
    @NonNull
    public static PublishStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets a caller supply a parent for layout params with or without attaching. Passing
     * attachToParent true with a null parent reaches parent.addView and throws a
     * NullPointerException.
     */
    @NonNull
    public static PublishStatusActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked for attachment. A
        // non-null parent still lets the inflater create layout params for the root. Attachment,
        // if wanted, is done by hand on the next lines.
        View root = inflater.inflate(R.layout.publish_status_activity, parent, false);
        // Attaching happens before bind runs. If bind then throws because a view is missing, the
        // root stays added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout that lacks any required ID fails at
        // inflation time rather than on first use of a field.
        return bind(root);
    }

    /**
     * Accepts any view, not only one inflated by this class, such as a tree built elsewhere from
     * the same layout. All 53 IDs are required and none is optional. The root must also be a
     * ConstraintLayout, or the cast before construction throws.
     */
    @NonNull
    public static PublishStatusActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its ID.
        int id;
        // The labeled block lets a single break skip the constructor call and land on the throw
        // below. id then holds the ID of the lookup that failed. For example, if cslGroup is
        // missing, the tenth lookup breaks with id equal to R.id.cslGroup, and the nine views
        // already found are discarded.
        missingId: {
            // id is assigned before each lookup so that, whenever a break happens, id names
            // exactly the view that was not found, never an earlier one.
            id = R.id.backgroundView;
            // ViewBindings.findChildViewById returns null when no view with this ID is found under
            // rootView. That null is the only signal the checks below react to.
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.collectionLayout;
            // The lookup's result type is inferred from the variable. A view with this ID that is
            // not a CollectionPostCardLayout fails with a ClassCastException on this assignment,
            // not with the missing-view error.
            CollectionPostCardLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectionLayout == null) {
                break missingId;
            }

            id = R.id.cslBottomPanel;
            ConstraintLayout cslBottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (cslBottomPanel == null) {
                break missingId;
            }

            id = R.id.cslClothing;
            ConstraintLayout cslClothing = ViewBindings.findChildViewById(rootView, id);
            if (cslClothing == null) {
                break missingId;
            }

            id = R.id.cslClothingIcon;
            ConstraintLayout cslClothingIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslClothingIcon == null) {
                break missingId;
            }

            id = R.id.cslCollection;
            ConstraintLayout cslCollection = ViewBindings.findChildViewById(rootView, id);
            if (cslCollection == null) {
                break missingId;
            }

            id = R.id.cslCollectionIcon;
            ConstraintLayout cslCollectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslCollectionIcon == null) {
                break missingId;
            }

            id = R.id.cslExperience;
            ConstraintLayout cslExperience = ViewBindings.findChildViewById(rootView, id);
            if (cslExperience == null) {
                break missingId;
            }

            id = R.id.cslExperienceIcon;
            ConstraintLayout cslExperienceIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslExperienceIcon == null) {
                break missingId;
            }

            id = R.id.cslGroup;
            ConstraintLayout cslGroup = ViewBindings.findChildViewById(rootView, id);
            if (cslGroup == null) {
                break missingId;
            }

            id = R.id.cslGroupIcon;
            ConstraintLayout cslGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslGroupIcon == null) {
                break missingId;
            }

            // Lookups run in ASCII order of the ID names, not in layout order. With several views
            // missing, the error reports only the first in this order, for example cslMaterial
            // before ivMaterial.
            id = R.id.cslMaterial;
            ConstraintLayout cslMaterial = ViewBindings.findChildViewById(rootView, id);
            if (cslMaterial == null) {
                break missingId;
            }

            id = R.id.cslMaterialIcon;
            ConstraintLayout cslMaterialIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslMaterialIcon == null) {
                break missingId;
            }

            id = R.id.cslNpc;
            ConstraintLayout cslNpc = ViewBindings.findChildViewById(rootView, id);
            if (cslNpc == null) {
                break missingId;
            }

            id = R.id.cslNpcIcon;
            ConstraintLayout cslNpcIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslNpcIcon == null) {
                break missingId;
            }

            id = R.id.cslProp;
            ConstraintLayout cslProp = ViewBindings.findChildViewById(rootView, id);
            if (cslProp == null) {
                break missingId;
            }

            id = R.id.cslPropIcon;
            ConstraintLayout cslPropIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslPropIcon == null) {
                break missingId;
            }

            id = R.id.cslPropPack;
            ConstraintLayout cslPropPack = ViewBindings.findChildViewById(rootView, id);
            if (cslPropPack == null) {
                break missingId;
            }

            id = R.id.cslPropPackIcon;
            ConstraintLayout cslPropPackIcon = ViewBindings.findChildViewById(rootView, id);
            if (cslPropPackIcon == null) {
                break missingId;
            }

            id = R.id.cslPublishBottom;
            ConstraintLayout cslPublishBottom = ViewBindings.findChildViewById(rootView, id);
            if (cslPublishBottom == null) {
                break missingId;
            }

            id = R.id.downtownLayout;
            DowntownPostCardLayout downtownLayout = ViewBindings.findChildViewById(rootView, id);
            if (downtownLayout == null) {
                break missingId;
            }

            // The edit text is required like every other view, so a layout variant without it
            // cannot be bound by this class at all.
            id = R.id.edtPublishStatus;
            FullEditText edtPublishStatus = ViewBindings.findChildViewById(rootView, id);
            if (edtPublishStatus == null) {
                break missingId;
            }

            id = R.id.imageVote;
            ImageView imageVote = ViewBindings.findChildViewById(rootView, id);
            if (imageVote == null) {
                break missingId;
            }

            id = R.id.ivAt;
            ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
            if (ivAt == null) {
                break missingId;
            }

            id = R.id.ivClothing;
            ImageView ivClothing = ViewBindings.findChildViewById(rootView, id);
            if (ivClothing == null) {
                break missingId;
            }

            id = R.id.ivCollection;
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.ivExperience;
            ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
            if (ivExperience == null) {
                break missingId;
            }

            id = R.id.ivGroup;
            ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivGroup == null) {
                break missingId;
            }

            id = R.id.ivHashTag;
            ImageView ivHashTag = ViewBindings.findChildViewById(rootView, id);
            if (ivHashTag == null) {
                break missingId;
            }

            id = R.id.ivKeyboard;
            ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (ivKeyboard == null) {
                break missingId;
            }

            id = R.id.ivMaterial;
            ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
            if (ivMaterial == null) {
                break missingId;
            }

            id = R.id.ivNpc;
            ImageView ivNpc = ViewBindings.findChildViewById(rootView, id);
            if (ivNpc == null) {
                break missingId;
            }

            id = R.id.ivProp;
            ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
            if (ivProp == null) {
                break missingId;
            }

            id = R.id.ivPropPack;
            ImageView ivPropPack = ViewBindings.findChildViewById(rootView, id);
            if (ivPropPack == null) {
                break missingId;
            }

            // The ID name uses an iv prefix, but the expected type is CustomStrokeTextView. If the
            // view at this ID is changed to an ImageView in the layout, this assignment throws a
            // ClassCastException.
            id = R.id.ivPublishStatusCancel;
            CustomStrokeTextView ivPublishStatusCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivPublishStatusCancel == null) {
                break missingId;
            }

            id = R.id.ivSelectPhoto;
            ImageView ivSelectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectPhoto == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llMenu;
            ConstraintLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.postCoverView;
            View postCoverView = ViewBindings.findChildViewById(rootView, id);
            if (postCoverView == null) {
                break missingId;
            }

            id = R.id.propPackLayout;
            PropPackCard propPackLayout = ViewBindings.findChildViewById(rootView, id);
            if (propPackLayout == null) {
                break missingId;
            }

            id = R.id.psmlMaterialPublishStatus;
            FeedListMaterialLayout psmlMaterialPublishStatus = ViewBindings.findChildViewById(rootView, id);
            if (psmlMaterialPublishStatus == null) {
                break missingId;
            }

            id = R.id.psmlPhotoPublishStatus;
            PublishStatusMultiPhotoLayout psmlPhotoPublishStatus = ViewBindings.findChildViewById(rootView, id);
            if (psmlPhotoPublishStatus == null) {
                break missingId;
            }

            id = R.id.psmlProfilePublishStatus;
            PublishStatusProfileLayout psmlProfilePublishStatus = ViewBindings.findChildViewById(rootView, id);
            if (psmlProfilePublishStatus == null) {
                break missingId;
            }

            id = R.id.psmlPublishStatus;
            FeedListMapLayout psmlPublishStatus = ViewBindings.findChildViewById(rootView, id);
            if (psmlPublishStatus == null) {
                break missingId;
            }

            id = R.id.publishVoteLayout;
            PublishVoteListLayout publishVoteLayout = ViewBindings.findChildViewById(rootView, id);
            if (publishVoteLayout == null) {
                break missingId;
            }

            // ASCII order puts scrollRoot after every p name, so views inside the scroll view,
            // such as the psml layouts, are found and checked before the scroll view itself.
            id = R.id.scrollRoot;
            NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
            if (scrollRoot == null) {
                break missingId;
            }

            id = R.id.teamLayout;
            FeedListTeamLayout teamLayout = ViewBindings.findChildViewById(rootView, id);
            if (teamLayout == null) {
                break missingId;
            }

            id = R.id.textVote;
            ImageView textVote = ViewBindings.findChildViewById(rootView, id);
            if (textVote == null) {
                break missingId;
            }

            // topView sorts before topicContainer because uppercase V has a lower character code
            // than lowercase i. The checks follow that ordering, not plain alphabetical order.
            id = R.id.topView;
            ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.topicContainer;
            FrameLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
            if (topicContainer == null) {
                break missingId;
            }

            id = R.id.tvPublishStatusConfirm;
            CustomBtnWithLoading tvPublishStatusConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishStatusConfirm == null) {
                break missingId;
            }

            id = R.id.tvPublishStatusTitle;
            CustomStrokeTextView tvPublishStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishStatusTitle == null) {
                break missingId;
            }

            // This is the last of the 53 checks. Getting past it means every field can be filled
            // with a non-null view.
            id = R.id.videoLayout;
            VideoPostCardLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups have passed. A root that is not a
            // ConstraintLayout therefore throws a ClassCastException at this point rather than the
            // missing-view error.
            return new PublishStatusActivityBinding((ConstraintLayout) rootView, backgroundView, collectionLayout,
                    cslBottomPanel, cslClothing, cslClothingIcon, cslCollection, cslCollectionIcon, cslExperience,
                    cslExperienceIcon, cslGroup, cslGroupIcon, cslMaterial, cslMaterialIcon, cslNpc, cslNpcIcon,
                    cslProp, cslPropIcon, cslPropPack, cslPropPackIcon, cslPublishBottom, downtownLayout,
                    edtPublishStatus, imageVote, ivAt, ivClothing, ivCollection, ivExperience, ivGroup, ivHashTag,
                    ivKeyboard, ivMaterial, ivNpc, ivProp, ivPropPack, ivPublishStatusCancel, ivSelectPhoto, line,
                    llMenu, postCoverView, propPackLayout, psmlMaterialPublishStatus, psmlPhotoPublishStatus,
                    psmlProfilePublishStatus, psmlPublishStatus, publishVoteLayout, scrollRoot, teamLayout, textVote,
                    topView, topicContainer, tvPublishStatusConfirm, tvPublishStatusTitle, videoLayout);
        }
        // getResourceName turns the numeric ID into its full name in the package:type/entry form,
        // for example "com.lorrizo.buddyglobal:id/backgroundView", so the message names the view
        // that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so callers catching something narrower, such
        // as IllegalStateException, will not see it. The message is the fixed prefix joined with
        // the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
