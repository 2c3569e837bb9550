package com.lorrizo.buddyglobal.feature.maps.data

/**
 * 所有的空间敏感操作(发布版本&编辑版本)
 */
enum class OptType(val value: Int) {
  /**
   * 新增
   */
  Add(0),

  /**
   * 删除空间(发布版本)
   */
  Delete(1),

  /**
   * 首次发布空间
   */
  Publish(2),

  /**
   * 更新空间
   */
  Update(3),

  /**
   * 编辑版本转换为发布版本,旧的发布版本被删除,下架空间
   */
  OverridePublish(4),

  /**
   * 复制
   */
  Copy(5),

  /**
   * 修改空间名称
   */
  ChangeName(8),

  /**
   * 下架空间(发布版本)
   */
  CancelListing(9)
}
