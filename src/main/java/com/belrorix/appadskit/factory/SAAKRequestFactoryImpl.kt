/*
 * Builds one w record from device details, the registration configuration and optional event
 * metadata: buildRequestPayload creates the record, passes it each value in a fixed sequence and
 * returns it. UUID strings, both the app id list and the device GAID, become 16-byte arrays
 * through getBytesFromUUID before they are stored.
 */
package com.belrorix.appadskit.factory

import com.belrorix.appadskit.external.SAAKEventMetadata
import com.belrorix.appadskit.external.SAAKRegistrationConfiguration
import com.belrorix.appadskit.internal.w
import com.belrorix.appadskit.model.DeviceInfo
import java.nio.ByteBuffer
import java.util.UUID

internal class SAAKRequestFactoryImpl : SAAKRequestFactory {
    /**
     * 构建请求数据
     */
    override fun buildRequestPayload(
        ids: List<String>?,
        configuration: SAAKRegistrationConfiguration,
        deviceInfo: DeviceInfo,
        metadata: SAAKEventMetadata?
    ): w {
        val anyRecord = w()

        //设置包名
        anyRecord.a(deviceInfo.bundleId)
        // Every id must be a UUID string. A null list throws NullPointerException, and a malformed
        // id throws IllegalArgumentException, so the build fails.
        anyRecord.d = getSnapKitAppIdsByteArray(ids)

        //设置事件ID
        anyRecord.b(configuration.sAAKConversionEvent.toProto())

        anyRecord.a(2)
        // 现在对应android这里固定写一个数字2
        anyRecord.d(2)


        anyRecord.a(deviceInfo.getLimitAdTrackingEnabled())
        anyRecord.d(deviceInfo.getDeviceModel())
        anyRecord.j(deviceInfo.getOsVersion())
        //开机持续运行时间:毫秒
        anyRecord.b(deviceInfo.getSystemUptimeMs())
        //上次开机时间:毫秒
        anyRecord.a(deviceInfo.lastBootTime)
        //事件触发时间:毫秒
        anyRecord.c(System.currentTimeMillis())


        // UUID.fromString throws IllegalArgumentException when getGaid does not return a UUID
        // string, which aborts the whole payload.
        anyRecord.a(getBytesFromUUID(UUID.fromString(deviceInfo.getGaid())))

        // Absent metadata skips no setter: each field gets an empty string, 0 or false instead, so
        // the record always receives the same sequence of calls.
        anyRecord.g(
            metadata?.getItemCategory() ?: ""
        )

        anyRecord.h(
            metadata?.getItemIds() ?: ""
        )

        anyRecord.c(
            metadata?.getDescription() ?: ""
        )

        anyRecord.c(
            metadata?.getNumberItems() ?: 0
        )

        anyRecord.k(
            metadata?.getPrice() ?: ""
        )

        anyRecord.b(
            metadata?.getCurrency() ?: ""
        )

        anyRecord.b(
            metadata?.getPaymentInfoAvailable() ?: false
        )

        anyRecord.o(
            metadata?.getTransactionId() ?: ""
        )

        anyRecord.m(
            metadata?.getSearchString() ?: ""
        )

        anyRecord.n(
            metadata?.getSignUpMethod() ?: ""
        )

        anyRecord.c(
            metadata?.getSuccess() ?: false
        )

        anyRecord.i(metadata?.getLevel() ?: "")

        anyRecord.e(
            metadata?.getHashedEmail() ?: ""
        )

        anyRecord.f(
            metadata?.getHashedPhoneNumber() ?: ""
        )

        anyRecord.l("1.0.0")


        return anyRecord
    }

    /**
     * 转字节数组
     */
    fun getBytesFromUUID(uuid: UUID): ByteArray {
        // The most significant long comes first, both big-endian by ByteBuffer default. For
        // example, 00000000-0000-0001-0000-000000000002 gives bytes 0 to 6 zero, byte 7 = 1, bytes
        // 8 to 14 zero and byte 15 = 2.
        val bb = ByteBuffer.wrap(ByteArray(16))
        bb.putLong(uuid.mostSignificantBits)
        bb.putLong(uuid.leastSignificantBits)
        return bb.array()
    }


    fun getSnapKitAppIdsByteArray(ids: List<String>?): Array<ByteArray> {
        val snapKitAppIdArray: MutableList<ByteArray> = ArrayList()
        // Output order follows the list, and an empty list yields an empty array.
        for (id in ids!!) {
            val uuid = UUID.fromString(id)
            snapKitAppIdArray.add(getBytesFromUUID(uuid))
        }
        return snapKitAppIdArray.toTypedArray()
    }
}
