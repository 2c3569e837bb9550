/*
 * Uploads files and streams to S3, and builds the URLs and local paths for uploaded content. Each
 * upload first resolves the bucket, region and pool id through AWSBucketUtils. It then builds a
 * new TransferUtility through getTransferUtility, using Cognito credentials and a timeout of at
 * least 15 seconds, and starts the transfer. The caller's CustomTransferListener is wrapped so
 * that its callbacks also receive the TransferObserver. The CDN prefix is read from MMKVUtils each
 * time it is used, so URLs follow runtime settings. Setting the aws.endpoint system property sends
 * both Cognito and S3 to that endpoint with path-style access.
 */
package com.lorrizo.baseutil.utils

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.UploadOptions
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

object AWSUtils {

    /**
     * 头像上传目录
     */
    const val AWS_PATH_PEOPLE_HEAD_IMAGE = "peopleHeadImg/"

    /**
     * 用户上传背景，头像上传的目录
     */
    val PATH_BUCKET_PEOPLE_HEAD = acceleratePrefix + AWS_PATH_PEOPLE_HEAD_IMAGE

    /**
     * S3 加速访问地址
     */
    const val AWS_ACCELERATE_PREFIX = "https://media-store-demo.s3-accelerate.example/"

    /**
     * US West (N. California)
     */
    const val DEFAULT_PREFIX = "https://media-store-demo.s3.us-west-1.example"

    /**
     * 相册上传的目录
     */
    const val AWS_ALBUM = "ScenePhoto/"
    /**
     * Key prefixes end with a slash so a file name can be appended directly; for example UgcImage/
     * plus a.png gives UgcImage/a.png.
     */
    const val AWS_PATH_PROPS_ZIP_FILE = "PropsZipFile/"
    const val AWS_PATH_UGC_IMAGE = "UgcImage/"
    const val AWS_PATH_UGC_ZIP_FILE = "UgcZipFile/"

    //UGC相关 => 服饰资源zip文件
    const val AWS_PATH_CLOTH_TEX_ZIP_FILE = "U3D/UGCClothes/ClothTex/"

    //UGC相关 => 服饰JSON文件
    const val AWS_PATH_CLOTH_JSON_JSON_FILE = "U3D/UGCClothes/ClothJson/"

    //UGC相关 => 捏脸数据png
    const val AWS_PATH_DATA_TEX_PNG_FILE = "U3D/UGCData/Tex/"

    //UGC相关 => 捏脸数据json
    const val AWS_PATH_DATA_JSON_JSON_FILE = "U3D/UGCData/Json/"

    //默认超时时间（毫秒，小于15秒会被修改为15秒
    const val DEFAULT_TIME_OUT_IN_MILLIS = 180000

    /**
     * 获取CDA最新访问地址，环境变量中传入为最新，有默认值为备
     */
    val acceleratePrefix: String
        get() {
            // Both settings are read on every access, so a change made at runtime applies from the
            // next call.
            val accelerate = MMKVUtils.getAcceleratePrefix()
            val thirdAccess = MMKVUtils.getUploadPrefix()

            return if (accelerate.isNotEmpty()) "$accelerate/"
            else if ((thirdAccess.isNotEmpty())) "$thirdAccess/"
            else AWS_ACCELERATE_PREFIX
        }

    //美国地区 pool id
    private const val US_WEST_1_POOL_ID = "us-west-1:YOUR_IDENTITY_POOL_ID"

    /**
     * Adds overloads that also pass the TransferObserver. The plain SDK callbacks get empty
     * bodies, so implementers only need to write the observer-aware versions. When a file is
     * missing, onError arrives with id 0 and a null observer, which is why its parameters are
     * nullable.
     */
    interface CustomTransferListener : TransferListener {
        /**
         * @param id
         * @param state    上传状态
         * @param observer
         */
        fun onStateChanged(id: Int, state: TransferState?, observer: TransferObserver)

        /**
         * @param id
         * @param bytesCurrent 已上传大小，与[bytesTotal][onProgressChanged]结合使用
         * @param bytesTotal   总大小
         * @param observer
         */
        fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long, observer: TransferObserver)

        /**
         * @param id
         * @param ex       异常信息
         * @param observer
         */
        fun onError(id: Int?, ex: Exception?, observer: TransferObserver?)

        /**
         * These SDK-signature methods stay empty because the wrappers in this object call the
         * three-argument overloads instead.
         */
        override fun onStateChanged(id: Int, state: TransferState) {}

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

        override fun onError(id: Int, ex: Exception) {}
    }

    /**
     * 头像上传
     */
    fun uploadAvatar(
        context: Context, file: File,
        timeoutInMillis: Int = 0,
        listener: CustomTransferListener
    ) {
        // The key is only the avatar prefix plus the bare file name, so a.jpg becomes
        // peopleHeadImg/a.jpg. Files with the same name therefore map to the same key.
        val key = AWS_PATH_PEOPLE_HEAD_IMAGE + file.name
        // Unlike the UGC helpers, avatars are stored with public read access.
        upload(context, file, key, CannedAccessControlList.PublicRead, timeoutInMillis, listener)
    }

    /**
     * UGC数据文件上传
     * @param context
     * @param file 文件
     * @param key
     */
    fun uploadUgcFile(
        context: Context, file: File, key: String,
        timeoutInMillis: Int = 0,
        listener: CustomTransferListener
    ) {
        // The caller supplies the full key, including any directory prefix, and the object is
        // stored as private.
        upload(context, file, key, CannedAccessControlList.Private, timeoutInMillis, listener)
    }

    /**
     * 图片上传
     * @param context
     * @param file 文件
     * @param key
     */
    fun uploadUgcImage(
        context: Context, file: File, key: String,
        timeoutInMillis: Int = 0,
        listener: CustomTransferListener
    ) {
        upload(context, file, key, CannedAccessControlList.Private, timeoutInMillis, listener)
    }

    /**
     * 文件上传
     * @param context
     * @param file 文件
     * @param key
     * @param accessControlList 访问权限，公开，私有
     */
    @JvmStatic
    fun upload(
        context: Context,
        file: File,
        key: String,
        accessControlList: CannedAccessControlList,
        timeoutInMillis: Int = 0,
        listener: CustomTransferListener
    ) {
        //1.检查文件是否存在
        if (FileUtils.isFileExists(file)) {

            //获取桶信息
            val bucketInfo = AWSBucketUtils.getBucketInfo()

            //2.进行上传
            val transferUtility = getTransferUtility(
                context,
                timeoutInMillis,
                bucketInfo.poolId,
                bucketInfo.regions
            )
            // A new TransferUtility and S3 client are built for every call, and the transfer
            // starts right away.
            val transferObserver = transferUtility.upload(bucketInfo.bucketName, key, file, accessControlList)

            //3.监听上传状态
            transferObserver.setTransferListener(object : TransferListener {
                // Each SDK callback is forwarded to the observer-aware overload, passing along the
                // observer captured above.
                override fun onStateChanged(id: Int, state: TransferState) {
                    listener.onStateChanged(id, state, transferObserver)
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    listener.onProgressChanged(id, bytesCurrent, bytesTotal, transferObserver)
                }

                override fun onError(id: Int, ex: Exception) {
                    listener.onError(id, ex, transferObserver)
                }
            })

        } else {
            //文件不存在，回调错误信息
            LogUtils.e(TAG, "upload() file not exist!")
            // This is reported synchronously with id 0 and a null observer because no transfer was
            // created, so the caller's listener must accept a null observer here.
            listener.onError(0, FileNotFoundException(), null)
        }
    }

    /**
     * 媒体文件上传
     * @param context
     * @param file 文件
     * @param key
     */
    fun uploadMediaFile(
        context: Context, file: File, key: String,
        timeoutInMillis: Int = 0,
        listener: CustomTransferListener
    ) {
        //1.检查文件是否存在
        if (FileUtils.isFileExists(file)) {

            //获取桶信息
            val bucketInfo = AWSBucketUtils.getBucketInfo()

            //2.进行上传
            val transferUtility = getTransferUtility(
                context,
                timeoutInMillis,
                bucketInfo.poolId,
                bucketInfo.regions
            )
            // Follows the same flow as upload, but the access control is always private and it
            // logs its own message.
            val transferObserver = transferUtility.upload(bucketInfo.bucketName, key, file, CannedAccessControlList.Private)

            //3.监听上传状态
            transferObserver.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    listener.onStateChanged(id, state, transferObserver)
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    listener.onProgressChanged(id, bytesCurrent, bytesTotal, transferObserver)
                }

                override fun onError(id: Int, ex: Exception) {
                    listener.onError(id, ex, transferObserver)
                }
            })

        } else {
            //文件不存在，回调错误信息
            LogUtils.e(TAG, "uploadMedia() file not exist!")
            listener.onError(0, FileNotFoundException(), null)
        }
    }

    /**
     * 文件上传
     * @param context
     * @param inputStream 文件流
     * @param key
     */
    @JvmStatic
    fun uploadInputStream(
        context: Context,
        inputStream: InputStream,
        key: String,
        timeoutInMillis: Int = 0,
        listener: CustomTransferListener
    ) {

        //获取桶信息
        val bucketInfo = AWSBucketUtils.getBucketInfo()

        //2.进行上传
        val transferUtility = getTransferUtility(
            context,
            timeoutInMillis,
            bucketInfo.poolId,
            bucketInfo.regions
        )
        // A stream cannot be checked for existence first, and no access control list is given
        // here, unlike the file-based uploads.
        val transferObserver = transferUtility.upload(
            key, inputStream,
            UploadOptions.builder()
                .bucket(bucketInfo.bucketName)
                .build()
        )

        //3.监听上传状态
        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                listener.onStateChanged(id, state, transferObserver)
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                listener.onProgressChanged(id, bytesCurrent, bytesTotal, transferObserver)
                inputStream.close()
            }

            override fun onError(id: Int, ex: Exception) {
                listener.onError(id, ex, transferObserver)
                inputStream.close()
            }
        })

    }


    /**
     * @param context
     * @param timeoutInMillis
     * @param identityPoolId
     * @param regions
     */
    private fun getTransferUtility(
        context: Context,
        timeoutInMillis: Int = 0,
        identityPoolId: String = US_WEST_1_POOL_ID,
        regions: Regions = Regions.US_WEST_1
    ): TransferUtility {
        //1.初始化凭证oos
        // The setting aws.endpoint (unset on a phone) points Cognito and S3 at a server on this machine.
        val endpoint = System.getProperty("aws.endpoint")
        // When the property is unset, the standard caching provider for the pool and region is
        // used. When it is set, the provider is built on an anonymous Cognito client aimed at that
        // endpoint, so credentials are fetched from it.
        val credentialsProvider = if (endpoint == null) CognitoCachingCredentialsProvider(
            context,
            identityPoolId,
            regions
        ) else CognitoCachingCredentialsProvider(context, null, identityPoolId, null, null,
            AmazonCognitoIdentityClient(AnonymousAWSCredentials()).apply { setEndpoint(endpoint) }, null)

        //2.初始化客户端配置
        val clientConfiguration = ClientConfiguration()
        // Any value up to 15000, including the default 0, is raised to 15000. For example, 5000
        // becomes 15000, while 180000 stays 180000.
        clientConfiguration.connectionTimeout = if (timeoutInMillis > 15000) timeoutInMillis else 15000
        clientConfiguration.socketTimeout = if (timeoutInMillis > 15000) timeoutInMillis else 15000

        // Create an S3 client
        val s3 = AmazonS3Client(credentialsProvider, Region.getRegion(regions), clientConfiguration)
        // Transfer acceleration is on for the normal, endpoint-free path.
        val options = S3ClientOptions.builder()
            .setAccelerateModeEnabled(true)
            .build()
        s3.setS3ClientOptions(options)
        if (endpoint != null) {
            // This replaces the options object set above, so accelerate mode no longer applies and
            // the bucket name goes in the URL path, which a single local endpoint needs.
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            s3.setEndpoint(endpoint)
        }

        //3.构造上传对象
        return TransferUtility.builder()
            .s3Client(s3)
            .context(context)
            .build()
    }

    /**
     * 获取游戏中用户上传图片的目录
     * @return String
     */
    val gameUserImageDir: String
        get() = PathUtils.getInternalAppFilesPath() + "/user/img/"

    // Java-style forms of the two properties, for the Kotlin callers that write them so.
    @JvmName("acceleratePrefixOf") fun getAcceleratePrefix(): String = acceleratePrefix
    /**
     * JvmName is needed because the property getters already occupy the JVM names
     * getAcceleratePrefix and getGameUserImageDir.
     */
    @JvmName("gameUserImageDirOf") fun getGameUserImageDir(): String = gameUserImageDir

    private const val TAG = "AWSUtils"

    @JvmStatic
    fun getCDNFileUrl(key: String): String {
        // The prefix already ends with a slash, so the key should not start with one; for example
        // UgcImage/a.png gives the prefix followed directly by UgcImage/a.png.
        return "$acceleratePrefix$key"
    }
}
