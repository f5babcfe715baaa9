package app.user

/**
 * Identifies which entry was tapped. Each FunctionEntity carries one, apart from its position or
 * layout.
 */
enum class FunctionType {
    // 订单记录
    RECORD_ORDER,

    // 转赠记录
    RECORD_TRANSFER,

    // 消息
    MESSAGE,

    // 设置
    SETTING,

    // 区块链地址
    BLOCKCHAIN_ADDRESS,

    // 在线客服
    CUSTOMER_SERVICE,

    // 关于我们
    ABOUT,

    // 分享APP
    SHARE,

    // 交易记录
    DEAL_RECORD,

    // 余额记录
    BALANCE,

    // 空投
    AIRDROP,

    // 活动
    ACTIVITIES,

    // 权益
    PRIORITY,
    // 推广中心
    PROMOTION,
    // 邀请好友
    INVITATION,

    // 订阅
    SUBSCRIBE,

    // 社群
    COMMUNITY
}
