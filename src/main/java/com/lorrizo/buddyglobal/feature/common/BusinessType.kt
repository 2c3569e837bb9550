/*
 * Maps each business type to its numeric code, a DataType, a report code, a comment business type
 * and three implementation classes, and builds those implementations by reflection. detailProvider
 * needs the provider class to have a public constructor taking an AppCompatActivity, and the two
 * comment methods need a public no-argument constructor on each model class. Default carries the
 * empty implementations, for a type that is not defined.
 */
package com.lorrizo.buddyglobal.feature.common

import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddyglobal.feature.common.data.CommentBizType
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.model.EmptyDetailModel
import com.lorrizo.buddyglobal.feature.common.model.EmptyListModel
import com.lorrizo.buddyglobal.feature.common.model.ICommentDetailModel
import com.lorrizo.buddyglobal.feature.common.model.ICommentListModel
import com.lorrizo.buddyglobal.feature.common.model.impl.FeedCommentDetailModel
import com.lorrizo.buddyglobal.feature.common.model.impl.FeedCommentListModel
import com.lorrizo.buddyglobal.feature.common.model.impl.MapCommentDetailModel
import com.lorrizo.buddyglobal.feature.common.model.impl.MapCommentListModel
import com.lorrizo.buddyglobal.feature.common.view.ClothDetailProvider
import com.lorrizo.buddyglobal.feature.common.view.DetailViewProvider
import com.lorrizo.buddyglobal.feature.common.view.EmptyProvider
import com.lorrizo.buddyglobal.feature.common.view.FeedDetailProvider
import com.lorrizo.buddyglobal.feature.common.view.MapDetailProvider
import com.lorrizo.buddyglobal.feature.common.view.MaterialDetailProvider
import com.lorrizo.buddyglobal.feature.common.view.NpcDetailProvider
import com.lorrizo.buddyglobal.feature.common.view.PropDetailProvider

/**
 * @Description:
 * 业务类型 [BusinessType]：对应的数据类型 [DataType]、举报类型、评论业务类型，
 * 以及详情视图和评论模型的实现类（通过反射创建实例）
 */
enum class BusinessType(
    val type: Int,
    val dataType: DataType,
    val reportType: Int,
    val bizType: CommentBizType,
    val provider: Class<out DetailViewProvider>,
    val commentDetailModel: Class<out ICommentDetailModel>,
    val commentListModel: Class<out ICommentListModel>
) {
    /**
     * Experience and MySpace share MapDetailProvider, and every UGC entry reuses the Map comment
     * models, so only their DataType and provider tell them apart.
     */
    Experience(0, DataType.Map, 6, CommentBizType.UGC, MapDetailProvider::class.java, MapCommentDetailModel::class.java, MapCommentListModel::class.java),

    Props(1, DataType.Prop, 6, CommentBizType.UGC, PropDetailProvider::class.java, MapCommentDetailModel::class.java, MapCommentListModel::class.java),

    /**
     * Feed is the only entry with report code 7, the FEED comment business type and the Feed
     * comment models.
     */
    Feed(2, DataType.NotDefine, 7, CommentBizType.FEED, FeedDetailProvider::class.java, FeedCommentDetailModel::class.java, FeedCommentListModel::class.java),

    Cloth(3, DataType.Clothes, 6, CommentBizType.UGC, ClothDetailProvider::class.java, MapCommentDetailModel::class.java, MapCommentListModel::class.java),

    /**
     * No entry uses code 5, so the codes run from 0 to 8 without it, with -1 for Default.
     */
    MySpace(4, DataType.MySpace, 6, CommentBizType.UGC, MapDetailProvider::class.java, MapCommentDetailModel::class.java, MapCommentListModel::class.java),

    // 收藏 DataType.NotDefine
    Collection(6, DataType.NotDefine, 6, CommentBizType.COLLECTION, EmptyProvider::class.java, MapCommentDetailModel::class.java, MapCommentListModel::class.java),

    /**
     * Material and Npc follow the UGC pattern and differ only in DataType and detail provider.
     */
    Material(7, DataType.Material, 6, CommentBizType.UGC, MaterialDetailProvider::class.java, MapCommentDetailModel::class.java, MapCommentListModel::class.java),

    Npc(8, DataType.Npc, 6, CommentBizType.UGC, NpcDetailProvider::class.java, MapCommentDetailModel::class.java, MapCommentListModel::class.java),

    // 未定义的业务类型 -1
    Default(-1, DataType.NotDefine, -1, CommentBizType.UN_DEFINE, EmptyProvider::class.java, EmptyDetailModel::class.java, EmptyListModel::class.java);

    /**
     * Each call creates a new provider bound to the given activity. getConstructor throws
     * NoSuchMethodException when the class has no public constructor with exactly that parameter
     * type.
     */
    fun detailProvider(activity: AppCompatActivity): DetailViewProvider {
        return provider.getConstructor(AppCompatActivity::class.java).newInstance(activity)
    }

    /**
     * Class.newInstance builds a fresh model on each call and throws if the class has no
     * accessible no-argument constructor.
     */
    fun commentDetailModel(): ICommentDetailModel {
        return commentDetailModel.newInstance()
    }

    fun commentListModel(): ICommentListModel {
        return commentListModel.newInstance()
    }
}
