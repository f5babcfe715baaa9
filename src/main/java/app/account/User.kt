/*
 * Defines a user's account profile as one class that is both a Room table row and a Gson-parsed
 * server payload. Each property carries three names: the Kotlin name used in code, a JSON key from
 * @SerializedName, and a column name from the companion constants. These often differ; for
 * example, the JSON key headUrl fills avatar, which is stored in column avatar. Two read-only
 * properties derive a flag and a text form from stored fields without adding columns.
 */
package app.account

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = User.TABLE_NAME)
data class User(
    @ColumnInfo(name = COLUMN_ID)
    @PrimaryKey
    @SerializedName("userId")
    var id: Long = 0,
    @ColumnInfo(name = COLUMN_ACCOUNT)
    @SerializedName("userAccount")
    var account: String? = null,
    @ColumnInfo(name = COLUMN_EMAIL)
    @SerializedName("email")
    var email: String? = null,
    @ColumnInfo(name = COLUMN_MOBILE)
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("headUrl")
    @ColumnInfo(name = COLUMN_AVATAR)
    var avatar: String? = null,
    @SerializedName("nickname")
    @ColumnInfo(name = COLUMN_NICKNAME)
    var nickName: String? = null,
    @SerializedName("wechat")
    @ColumnInfo(name = COLUMN_WX_ACCOUNT)
    var wxAccount: String? = null,
    @SerializedName("sex")
    @ColumnInfo(name = COLUMN_SEX)
    var sex: Int = 1,
    @SerializedName("couponCount")
    @ColumnInfo(name = COLUMN_COUPON_NUM)
    var couponNum: Long = 0,
    @SerializedName("balanceAmount")
    @ColumnInfo(name = COLUMN_BALANCE)
    var balance: Double = 0.0,
    @SerializedName("actualPaymentAmount")
    @ColumnInfo(name = COLUMN_CONSUMPTION_AMOUNT)
    var consumptionAmount: Float = 0f, //实付消费
    @SerializedName("integral")
    @ColumnInfo(name = COLUMN_POINTS)
    var points: Double = 0.0, //积分
    @SerializedName("addIntegral")
    @ColumnInfo(name = COLUMN_TOTAL_POINTS)
    var totalPoints: Double = 0.0,  //累积积分
    @SerializedName("reduceIntegral")
    @ColumnInfo(name = COLUMN_CONSUMPTION_POINTS)
    var consumptionPoints: Double = 0.0,  //消耗积分
    @SerializedName("allOrder")
    @ColumnInfo(name = COLUMN_TOTAL_ORDER)
    var totalOrder: Long = 0,  //总订单量
    @SerializedName("idCard")
    @ColumnInfo(name = COLUMN_ID_CARD_NUMBER)
    var idCardNumber: String? = null, //身份证号码
    @SerializedName("idCardName")
    @ColumnInfo(name = COLUMN_ID_CARD_NAME)
    var idCardName: String? = null, //身份证名称
    @SerializedName("idCardUrl")
    @ColumnInfo(name = COLUMN_ID_CARD_FRONT)
    var idCardFront: String? = null, // 身份证正面
    @SerializedName("idCardOppositeUrl")
    @ColumnInfo(name = COLUMN_ID_CARD_BACK)
    var idCardBack: String? = null, // 身份证反面
    @SerializedName("authStatus")
    @ColumnInfo(name = COLUMN_AUTH_STATUS, defaultValue = "0")
    var authStatus: Int = 0,  //身份认证状态
    @SerializedName("integralName")
    @ColumnInfo(name = COLUMN_POINTS_NAME)
    var pointsName: String? = null,  //积分名称
    @SerializedName("unReceiveCount")
    @ColumnInfo(name = COLUMN_PENDING_RECEIVE_BOX, defaultValue = "0")
    var boxUnreceivedQuantity: Long = 0,  //待领取盒
    @SerializedName("integralImg")
    @ColumnInfo(name = COLUMN_POINTS_ICON)
    var pointsIcon: String? = null,  //积分图标
    @SerializedName("jindouName")
    @ColumnInfo(name = COLUMN_BOX_POINTS_NAME)
    var boxPointsName: String? = null,  //盒积分名称
    @SerializedName("jindouImg")
    @ColumnInfo(name = COLUMN_BOX_POINTS_ICON)
    var boxPointsIcon: String? = null,  //盒积分图标
    @SerializedName("jindou")
    @ColumnInfo(name = COLUMN_BOX_POINTS, defaultValue = "0")
    var boxPoints: Double = 0.0,  //盒积分
    @SerializedName("unPayCount")
    @ColumnInfo(name = COLUMN_ORDER_UNPAID_QUANTITY, defaultValue = "0")
    var orderUnpaidQuantity: Int = 0,  //订单未支付
    @SerializedName("unSendCount")
    @ColumnInfo(name = COLUMN_ORDER_UNSHIP_QUANTITY, defaultValue = "0")
    var orderUnshipQuantity: Int = 0,  //订单待发货
    @SerializedName("unReceivingCount")
    @ColumnInfo(name = COLUMN_ORDER_UNRECEIVED_QUANTITY, defaultValue = "0")
    var orderUnreceivedQuantity: Int = 0,  //订单待收货
    @SerializedName("unEvaluateCount")
    @ColumnInfo(name = COLUMN_ORDER_UNCOMMENTED_QUANTITY, defaultValue = "0")
    var orderUncommentedQuantity: Int = 0,  //订单待评价
    @SerializedName("unOpenCount")
    @ColumnInfo(name = COLUMN_BOX_UNPACKED_QUANTITY, defaultValue = "0")
    var boxUnpackedQuantity: Int = 0,  //已购买未拆盒数量
    @SerializedName(value = "objectCount")
    @ColumnInfo(name = COLUMN_COLLECTION_COUNT, defaultValue = "0")
    var collectionCount: Int = 0,  //收藏数量
    @SerializedName("rightsTimes")
    @ColumnInfo(name = COLUMN_PRIORITY_COUNT, defaultValue = "0")
    var priorityCount: Int = 0,  //优先权次数
    @SerializedName("distributionSwitch")
    @ColumnInfo(name = COLUMN_DISTRIBUTION_SWITCH)
    var distributionSwitch: Boolean? = null,
    @SerializedName("superUserCode")
    @ColumnInfo(name = COLUMN_SUPER_USER_CODE)
    var superUserCode: String? = null,  //邀请码
    @SerializedName("isSetPwd")
    @ColumnInfo(name = COLUMN_PASSWORD_FLAG, defaultValue = "0")
    var passwordFlag: Int = 0,  //判断是否设置过密码
) {

    // Only the exact value 1 counts as set, so the default 0 and any other number read as false.
    // This getter has no backing field, so it is neither a Room column nor a field Gson writes.
    val isPasswordSet: Boolean get() = passwordFlag == 1

    // Recomputed on each read as the decimal form of id, so a User built with defaults yields "0".
    val userIdText: String get() = id.toString()

    // These names are const so they can appear in the @Entity and @ColumnInfo annotations, which
    // accept only compile-time constants. Changing a value here changes the table or column name
    // in the Room schema.
    companion object {
        const val TABLE_NAME = "user"
        const val COLUMN_ID = "id"
        const val COLUMN_ACCOUNT = "account"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_MOBILE = "mobile"
        const val COLUMN_AVATAR = "avatar"
        const val COLUMN_NICKNAME = "nickname"
        const val COLUMN_WX_ACCOUNT = "wxAccount"
        const val COLUMN_SEX = "sex"
        const val COLUMN_COUPON_NUM = "couponNum"
        const val COLUMN_BALANCE = "balance"
        const val COLUMN_CONSUMPTION_AMOUNT = "consumptionAmount"
        const val COLUMN_POINTS = "points"
        const val COLUMN_TOTAL_POINTS = "totalPoints"
        const val COLUMN_CONSUMPTION_POINTS = "consumptionPoints"
        const val COLUMN_TOTAL_ORDER = "totalOrder"
        const val COLUMN_ID_CARD_NUMBER = "idCardNumber"
        const val COLUMN_ID_CARD_NAME = "idCardName"
        const val COLUMN_ID_CARD_FRONT = "idCardFront"
        const val COLUMN_ID_CARD_BACK = "idCardBack"
        const val COLUMN_AUTH_STATUS = "authStatus"
        const val COLUMN_POINTS_NAME = "pointsName"
        // The boxUnreceivedQuantity property, filled from JSON unReceiveCount, is stored under
        // this column name.
        const val COLUMN_PENDING_RECEIVE_BOX = "pendingReceiveBox"
        const val COLUMN_POINTS_ICON = "pointsIcon"
        const val COLUMN_BOX_POINTS_NAME = "boxPointsName"
        const val COLUMN_BOX_POINTS_ICON = "boxPointsIcon"
        const val COLUMN_BOX_POINTS = "boxPoints"
        const val COLUMN_ORDER_UNPAID_QUANTITY = "orderUnpaidQuantity"
        const val COLUMN_ORDER_UNSHIP_QUANTITY = "orderUnshipQuantity"
        const val COLUMN_ORDER_UNRECEIVED_QUANTITY = "orderUnreceivedQuantity"
        const val COLUMN_ORDER_UNCOMMENTED_QUANTITY = "orderUncommentedQuantity"
        const val COLUMN_BOX_UNRECEIVED_QUANTITY = "boxUnreceivedQuantity"
        const val COLUMN_BOX_UNPACKED_QUANTITY = "boxUnpackedQuantity"
        const val COLUMN_COLLECTION_COUNT = "collectionCount"
        const val COLUMN_PRIORITY_COUNT = "priorityCount"
        // Backs a nullable Boolean, so a stored NULL keeps "not sent" distinct from false, while
        // true and false are stored as integers by Room.
        const val COLUMN_DISTRIBUTION_SWITCH = "distributionSwitch"
        const val COLUMN_SUPER_USER_CODE = "superUserCode"
        // Holds the raw isSetPwd integer that isPasswordSet compares against 1.
        const val COLUMN_PASSWORD_FLAG = "passwordFlag"
    }
}
