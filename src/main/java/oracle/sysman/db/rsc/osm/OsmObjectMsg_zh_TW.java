/*
 * Supplies the Traditional Chinese (Taiwan) user-interface text for the storage management pages,
 * as fixed key/value pairs read through Java's resource bundle machinery. ResourceBundle.getBundle
 * picks this class when the requested locale is zh_TW and the base name matches the class name
 * without the _zh_TW suffix. ListResourceBundle then calls getContents, builds a key map from the
 * returned pairs, and answers getString and getObject from that map. Keys absent here fall through
 * to a parent bundle only if the lookup chain has one. Any text with {0}, {1} or {2} placeholders
 * comes back unfilled, and the caller must substitute the values.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

/**
 * Works as a ListResourceBundle subclass with no state of its own beyond the static table, so
 * every instance serves the same pairs. Lookups are keyed by exact, case-sensitive strings. "DISK"
 * and "DISKS", for example, are separate entries that happen to carry the same text. The
 * superclass handles thread-safe loading and locale fallback. This class only has to provide a
 * well-formed table of two-element rows.
 */
public class OsmObjectMsg_zh_TW extends ListResourceBundle
{

  /**
   * Returns the shared static table itself rather than a copy, so every caller and every instance
   * sees the same arrays. ListResourceBundle reads it when it first builds its key map. It walks
   * the rows in order and puts each key and value into a hash map. A later row with the same key
   * therefore replaces an earlier one. "BAD_BLOCK_RECOVERY" appears twice, and lookups return the
   * second value "復原錯誤區塊" rather than "錯誤區塊復原". Other keys such as "IO_PS", "HOST_CREDS" and
   * "EXECUTE_CMD" also repeat, but with identical text, so their result does not change.
   */
  public Object[][] getContents()
  {
    // Hands back the field reference directly. Because Java arrays are mutable, a caller that
    // wrote into this array before the bundle's first lookup could change what the bundle later
    // serves.
    return contents;
  }

  /**
   * Each row must hold exactly two elements: a String key first and its display value second.
   * ListResourceBundle casts the first element to String and rejects a null key or value with a
   * NullPointerException while loading. The final modifier only fixes the reference, not the rows
   * or their contents. Placeholder indices inside a value must match what the caller supplies.
   * "DELETE_SURE_MSG" expects three arguments ({0} {1} from group {2}), while "CHECK_DISKGROUP"
   * expects one. Some values, such as "HIGH", "NORM" and "EXTERN", keep English text that is shown
   * to the user unchanged.
   */
  static final Object contents[][] = {
      {
          "OBSOLETE_MSG", "OBSOLETE_MSG"
      }
      , {
          "OSM", "自動儲存體管理"
      }
      , {
          "SELECT", "選取"
      }
      , {
          "NAME", "名稱"
      }
      , {
          "STATUS", "狀態"
      }
      , {
          "STATE", "狀況"
      }
      , {
          "REDUNDANCY", "冗餘"
      }
      , {
          "SIZE_MB", "大小 (MB)"
      }
      , {
          "USED_MB", "已使用 (MB)"
      }
      , {
          "USED_PERCENT", "已使用 (%)"
      }
      , {
          "STRIPED", "已分割"
      }
      , {
          "SYSTEM", "內部"
      }
      , {
          "FREE", "可用"
      }
      , {
          "USABLE_FREE", "可用空間 (MB)"
      }
      , {
          "FRAGMENTATION", "分散程度 (%)"
      }
      , {
          "FRAGMENTATION_LBL", "分散程度"
      }
      , {
          "OS_SIZE_GB", "作業系統大小 (GB)"
      }
      , {
          "REPAIR_TIME_HR", "修復時間 (小時)"
      }
      , {
          "REMAINING_REPAIR_TIME_SEC", "剩餘修復時間 (秒)"
      }
      , {
          "FAILURE_GROUP", "依失敗群組"
      }
      , {
          "OSM_DISK_NAME", "ASM 磁碟名稱"
      }
      , {
          "DISKGROUP", "磁碟群組"
      }
      , {
          "PERFORMANCE", "效能"
      }
      , {
          "TEMPLATE", "樣板"
      }
      , {
          "FILE", "檔案"
      }
      , {
          "DIRECTORY", "目錄"
      }
      , {
          "ALIAS", "使用者別名"
      }
      , {
          "DISK", "磁碟"
      }
      , {
          "DISKS", "磁碟"
      }
      , {
          "FAILGROUP", "失敗群組"
      }
      , {
          "ATTRIBUTES", "屬性"
      }
      , {
          "UNALLOCATED", "未配置"
      }
      , {
          "EXADATA", "Exadata"
      }
      , {
          "CREATE", "建立"
      }
      , {
          "EDIT", "編輯"
      }
      , {
          "REMOVE", "移除"
      }
      , {
          "GO", "執行"
      }
      , {
          "REFRESH", "重新整理"
      }
      , {
          "APPLY", "套用"
      }
      , {
          "REVERT", "回復"
      }
      , {
          "OK", "確定"
      }
      , {
          "CANCEL", "取消"
      }
      , {
          "SHOW_SQL", "顯示 SQL"
      }
      , {
          "HIDE_SQL", "隱藏 SQL"
      }
      , {
          "N_A", "無法使用"
      }
      , {
          "NOT_MONITORED", "未監督"
      }
      , {
          "MOUNT_ALL", "全部掛載"
      }
      , {
          "DISMOUNT_ALL", "全部卸載"
      }
      , {
          "DETAILS", "詳細資訊"
      }
      , {
          "ACTIONS", "動作"
      }
      , {
          "ROLLING_MIGRATION_REBAL_MESSAGE",
          "ASM 執行處理目前為機動移轉狀態, 無法取得「需要重新平衡」資料欄."
      }
      , {
          "ROLLING_MIGRATION_PERF_MESSAGE",
          "ASM 執行處理目前為機動移轉狀態, 無法取得效能統計資料."
      }
      , {
          "ROLLING_MIGRATION_UPGRADE", "機動升級"
      }
      , {
          "ROLLING_MIGRATION_DOWNGRADE", "機動降級"
      }
      , {
          "NA", "n/a"
      }
      , {
          "DISKGROUPS", "磁碟群組"
      }
      , {
          "DB_INSTANCES", "資料庫執行處理"
      }
      , {
          "VIEW_OPERATIONS", "檢視作業"
      }
      , {
          "MOUNT", "掛載"
      }
      , {
          "DISMOUNT", "卸載"
      }
      , {
          "CHECK", "檢查"
      }
      , {
          "CHECK_OPTIONS", "檢查選項"
      }
      , {
          "CHECK_DISKGROUP", "檢查磁碟群組: {0}"
      }
      , {
          "REPAIR", "修復"
      }
      , {
          "REBALANCE", "重新平衡"
      }
      , {
          "REQUIRES_REBALANCE", "需要重新平衡"
      }
      , {
          "PENDING_OPERATIONS", "擱置中作業"
      }
      , {
          "OPERATIONS_IN_PROGRESS", "作業已經在進行中"
      }
      , {
          "DISMOUNT_INFO", "Dismount_INFO"
      }
      , {
          "DISMOUNT_ALL_INFO", "Dismount_INFO"
      }
      , {
          "CHECK_INFO", "Check_INFO"
      }
      , {
          "REPAIR_INFO", "Repair_INFO"
      }
      , {
          "REBALANCE_INFO", "Rebalance_INFO"
      }
      , {
          "TAKE_OFFLINE_INFO", "取得 Offline_INFO"
      }
      , {
          "RESIZE_INFO", "重新調整大小資訊"
      }
      , {
          "ONLINE_INFO", "線上資訊"
      }
      , {
          "OFFLINE_INFO", "離線資訊"
      }
      , {
          "DISMOUNT_TEXT", "DismountT_TEXT"
      }
      , {
          "DISMOUNT_ALL_TEXT", "DismountT_TEXT"
      }
      , {
          "CHECK_TEXT", "CheckT_TEXT"
      }
      , {
          "REPAIR_TEXT", "RepairT_TEXT"
      }
      , {
          "REBALANCE_TEXT", "Rebalance_TEXT"
      }
      , {
          "TAKE_OFFLINE_TEXT", "取得 Offline_TEXT"
      }
      , {
          "RESIZE_TEXT", "重新調整文字大小"
      }
      , {
          "ONLINE_TEXT", "線上文字"
      }
      , {
          "OFFLINE_TEXT", "離線文字"
      }
      , {
          "ADD_DISK_SUCC_MSG", "「磁碟」已經順利新增"
      }
      , {
          "DELETE_SUCC_MSG", "已順利刪除 {0} {1}"
      }
      , {
          "DG_DELETE_SUCC_MSG", "已順利刪除磁碟群組 {0}"
      }
      , {
          "MOUNT_SUCC_MSG", " 已順利掛載 {0} {1}"
      }
      , {
          "DISMOUNT_SUCC_MSG", "已順利卸載 {0} {1}"
      }
      , {
          "DISKGROUP_MOUNT_SUCC_MSG", "已順利掛載「磁碟群組」{0} "
      }
      , {
          "DISKGROUP_DISMOUNT_SUCC_MSG", "已順利卸載「磁碟群組」{0} "
      }
      , {
          "CHECK_SUCC_MSG",
          "已針對 {0} {1} 開始進行檢查磁碟群組作業. 請查看警示日誌, 瞭解任何偵測到的錯誤."
      }
      , {
          "REPAIR_SUCC_MSG", "{0} {1} 已經順利修復"
      }
      , {
          "REBALANCE_SUCC_MSG", "已經送出 {0} {1} 重新平衡要求"
      }
      , {
          "RESIZE_SUCC_MSG", "已順利重新調整 {0} {1} 的大小"
      }
      , {
          "TAKE_OFFLINE_SUCC_MSG", "{0} {1} 已順利離線"
      }
      , {
          "PLACE_ONLINE_SUCC_MSG", "{0} {1} 已順利置於線上"
      }
      , {
          "CREATE_DIRECTORY_SUCC_MSG", "已順利建立 {0} {1}"
      }
      , {
          "CREATE_ALIAS_SUCC_MSG", "已順利建立 {0} {1}"
      }
      , {
          "EDIT_FILE_SUCC_MSG", "已順利修改 {0} {1}"
      }
      , {
          "RENAME_DIRECTORY_SUCC_MSG", "已順利重新命名 {0} {1}"
      }
      , {
          "RENAME_ALIAS_SUCC_MSG", "已順利重新命名 {0} {1}"
      }
      , {
          "ATTRIBUTES_SUCC_MSG", "已順利更新 {0}"
      }
      , {
          "DELETE_SURE_MSG", "確定要從磁碟群組 {2} 移除 {0} {1}?"
      }
      , {
          "DELETE_INFG_SURE_MSG", "要移除失敗群組 {2} 的 {0}?"
      }
      , {
          "TAKE_OFFLINE_SURE_MSG", "確定要讓 {0} {1} 離線?"
      }
      , {
          "CHECK_SURE_MSG", "確定要檢查 {0} {1}?"
      }
      , {
          "CHECK_DG_SURE_MSG",
          "確定要檢查磁碟群組 {0} 的一致性?"
      }
      , {
          "MOUNT_DG_SURE_MSG", "確定要掛載磁碟群組 {0}?"
      }
      , {
          "CHECK_JOB_SUBMITTED_W_NAME",
          "已經送出名稱為 {0} 的檢查磁碟群組工作."
      }
      , {
          "DISMOUNT_DG_SURE_MSG", "確定要卸載磁碟群組 {0}?"
      }
      , {
          "RESIZE_SURE_MSG", "確定要重新調整 {0} {1} 的大小?"
      }
      , {
          "ONLINE_SURE_MSG", "確定要將下列 {0} {1} 上線?"
      }
      , {
          "OFFLINE_SURE_MSG", "確定要將下列 {0} {1} 離線?"
      }
      , {
          "DELETE_DG_SURE_MSG", "確定要刪除卸載的磁碟群組 {0}?"
      }
      , {
          "DELETE_DG_RESTRICTED_MSG",
          "確定要刪除限制的磁碟群組 {0}?"
      }
      , {
          "ALL", "全部"
      }
      , {
          "CAPITALIZED_ALL", "全部"
      }
      , {
          "ALL_DISKS", "所有磁碟"
      }
      , {
          "REPAIR_TIME_TIP",
          "經過此時間後, 將會從磁碟群組刪除該磁碟."
      }
      , {
          "CHECK_INSTR",
          "「檢查作業」可驗證「磁碟群組」描述資料的內部一致性. 如果發現任何錯誤, 會顯示摘要錯誤訊息, 而且會在警示日誌報告偵測到的錯誤, 其詳細資訊."
      }
      , {
          "CHECK_DG_INSTR",
          "「檢查」作業將會執行所有磁碟群組描述資料上的一致性檢查. 偵測到的錯誤和資訊會儲存在警示日誌中."
      }
      , {
          "CHECK_AND_REPAIR", "檢查並修復"
      }
      , {
          "CHECK_WITHOUT_REPAIR", "檢查但不修復"
      }
      , {
          "CHECK_AND_REPAIR_HINT",
          "ASM 將會嘗試修復在一致性檢查時發現的任何錯誤."
      }
      , {
          "CHECK_WITHOUT_REPAIR_HINT",
          "將會偵測任何不一致的問題並寫入警示日誌. 但 ASM 不會採取任何自動動作來解決不一致的問題."
      }
      , {
          "CHECK_JOB_INSTR",
          "將會送出工作來檢查磁碟群組. 工作可以在送出後立即執行, 或排定在之後的日期和時間執行."
      }
      , {
          "ONLINE_INSTR",
          "這項作業會起始讓選取的磁碟上線的處理作業. 磁碟首先會上線以供寫入作業之用. 然後, 將磁碟上過時的資料與目前的資料重新同步. 最後, 磁碟會完全上線以供讀取作業之用. 根據過時資料量的不同, 作業有可能需要一些時間才能完成. 您可以使用磁碟群組首頁中的「擱置中作業」連結來監督作業進度."
      }
      , {
          "OFFLINE_INSTR",
          "選取的磁碟離線之後, ASM 執行處理會等待「磁碟修復時間」所指定的一段時間, 然後刪除該磁碟. 您可以在「磁碟修復時間」期間內, 修復磁碟並讓它們上線. 系統會針對每個順利上線的磁碟, 取消其擱置中的刪除作業並開始重新同步化作業."
      }
      , {
          "OFFLINE_SUCC_MSG", "{0} {1} 已順利離線"
      }
      , {
          "ONLINE_SUCC_MSG", "{0} {1} 已順利置於線上"
      }
      , {
          "ONLINE_TIP",
          "較高的值可讓作業更快完成, 但是會使用較多的資料庫 I/O 頻寬. 較低的值會使得重新平衡需要較長的時間, 但可保留較多的資料庫 I/O 頻寬."
      }
      , {
          "OFFLINE_TIP",
          "經過指定的時間之後, 將會刪除磁碟. 請指定足以讓您修復磁碟的期間. 請謹記, 較大的值 (例如超過一天) 會增加資料遺失的可能性, 因為在此期間, 磁碟群組中的檔案受到較低程度的冗餘保護."
      }
      , {
          "DELETE_INSTR",
          "這項作業會將選取的磁碟從磁碟群組移除, 並自動重新平衡磁碟群組. 系統會將該磁碟的所有資料重新配置到其他磁碟."
      }
      , {
          "DELETE_NOFORCE_TIP",
          "ASM 會將移除磁碟的所有擴充區塊重新配置到磁碟群組中的其他磁碟, 然後從磁碟群組排除這些磁碟."
      }
      , {
          "DELETE_FORCE_TIP",
          "會立即從磁碟群組排除這些磁碟. 原來儲存在這些磁碟的資料會從資料的冗餘複本重新建構, 並儲存在磁碟群組中的其他磁碟上. 您必須選取此選項才能手動刪除離線磁碟."
      }
      , {
          "SHOW_ADVANCED_OPTIONS", "顯示進階選項"
      }
      , {
          "HIDE_ADVANCED_OPTIONS", "隱藏進階選項"
      }
      , {
          "OFFLINE_DISKS", "指示離線磁碟"
      }
      , {
          "USABLE_INSTR",
          "可用空間指定可放心供資料使用的空間總數. 大於 0 的值表示磁碟故障後可以適當回復冗餘."
      }
      , {
          "LEFT_PAREN", " ("
      }
      , {
          "RIGHT_PAREN", ")"
      }
      , {
          "MEMBER_DISK_SELECTION_LOST_MSG",
          "先前選取的一或多個項目並非目標磁碟, 因此不再是已選取."
      }
      , {
          "MOUNT_DG_NOFORCE_HINT",
          "必須能夠存取屬於磁碟群組的所有磁碟, 掛載或卸載作業才能夠成功."
      }
      , {
          "MOUNT_DG_FORCE_HINT",
          "即使無法存取某些屬於磁碟群組的磁碟, 仍舊掛載磁碟群組."
      }
      , {
          "DISMOUNT_DG_FORCE_HINT",
          "即使磁碟群組的某些檔案仍然開啟中, 仍舊卸載磁碟群組."
      }
      , {
          "MOUNT_DG_RESTRICTED_HINT",
          "以此模式掛載時, 從屬端無法存取磁碟群組中的檔案, 其他叢集中的 ASM 執行處理也不能掛載此磁碟群組. "
      }
      , {
          "MOUNT_ALL_TIP",
          "「全部掛載」和「全部卸載」作業只會掛載和卸載「自動掛載磁碟群組」參數中指定的磁碟群組."
      }
      , {
          "DISKGROUP_SUMMARY", "磁碟群組摘要表格"
      }
      , {
          "ADVANCED_ATTRIBUTES", "進階屬性"
      }
      , {
          "DATABASE_COMPATIBILITY", "資料庫相容性"
      }
      , {
          "ASM_COMPATIBILITY", "ASM 相容性"
      }
      , {
          "ADVM_COMPATIBILITY", "ASM 磁碟區相容性"
      }
      , {
          "DISK_REPAIR_TIME_HOURS", "磁碟修復時間 (小時)"
      }
      , {
          "EDIT_ADVANCE_ATTR_HEADER", "編輯磁碟群組的進階屬性: {0}"
      }
      , {
          "DISKGROUP_COMPATIBILITY", "磁碟群組相容性"
      }
      , {
          "DISKGROUP_COMPATIBILITY_INSTR",
          "進行磁碟群組相容性作業可讓使用者使用新版本中可取得的新功能. 此作業無法反轉."
      }
      , {
          "DISKGROUP_COMPATIBILITY_TIP",
          "資料庫相容性必須小於或等於 ASM 相容性."
      }
      , {
          "DISKGROUP_AVDM_COMPATIBILITY_TIP",
          "資料庫相容性必須小於或等於 ASM 相容性. ASM 相容性為 11.2 和更新版本時, 才能夠設定「ASM 磁碟區」相容性."
      }
      , {
          "DATABASE_COMPATIBILITY_HINT",
          "資料庫執行處理要能夠使用此磁碟群組中檔案所需的最低軟體版本 (10.1 或更新版本)."
      }
      , {
          "ASM_COMPATIBILITY_HINT",
          "ASM 執行處理要能夠掛載此磁碟群組所需的最低軟體版本 (10.1 或更新版本)."
      }
      , {
          "ADVM_COMPATIBILITY_HINT",
          "「ASM 磁碟區」要能夠使用此磁碟群組所需的最低軟體版本 (11.2 或更新版本)."
      }
      , {
          "DISK_REPAIR_TIME_INSTR",
          "請指定足以讓您修復磁碟的期間. 請謹記, 較大的值 (例如超過一天) 會增加資料遺失的可能性, 因為在此期間, 磁碟群組中的檔案受到較低程度的冗餘保護."
      }
      , {
          "DISK_REPAIR_TIME_HINT",
          "經過指定的時間之後將會刪除磁碟."
      }
      , {
          "FILE_ACCESS_CONTROL", "檔案存取控制"
      }
      , {
          "ENABLED", "啟用"
      }
      , {
          "ENABLE_FILE_ACCESS_CONTROL_HINT",
          "只有具備檔案存取控制權限的使用者才能夠存取此磁碟群組中的 ASM 檔案."
      }
      , {
          "DISABLED", "停用"
      }
      , {
          "DISABLE_FILE_ACCESS_CONTROL_HINT",
          "所有人均可存取此磁碟群組中的全部檔案."
      }
      , {
          "DEFAULT_FILE_PERMISSION", "預設檔案權限"
      }
      , {
          "DEFAULT_FILE_PERMISSION_HINT",
          "這指定此磁碟群組中所有新建之檔案的預設檔案權限."
      }
      , {
          "ALLOCATION_UNIT_MB", "配置單位 (MB)"
      }
      , {
          "ALLOCATION_UNIT_HINT",
          "配置單位 (AU) 是配置給 ASM 檔案之連續磁碟空間的基礎單位. ASM 檔案擴充區塊大小是 AU 的倍數. 您無法於稍後修改 AU 大小."
      }
      , {
          "DISKGROUP(S)", "磁碟群組"
      }
      , {
          "SID", "SID"
      }
      , {
          "DB_NAME", "資料庫名稱"
      }
      , {
          "PENDING_OPERATIONS_HEADER", "擱置中作業: {0}"
      }
      , {
          "OPERATION_TYPE", "作業類型"
      }
      , {
          "DESIRED_POWER", "希望的速率"
      }
      , {
          "ACTUAL_POWER", "實際的速率"
      }
      , {
          "OPERATION_RATE", "作業速率 (每分鐘單位)"
      }
      , {
          "PERCENT_COMPLETE", "完成 %"
      }
      , {
          "REMAINING_MINS", "剩餘時間 (分鐘)"
      }
      , {
          "CREATE_DG", "建立磁碟群組"
      }
      , {
          "HIGH", "HIGH"
      }
      , {
          "NORM", "NORMAL"
      }
      , {
          "EXTERN", "EXTERNAL"
      }
      , {
          "AUTO_STARTUP", "啟動時自動掛載"
      }
      , {
          "MOUNT_TO_ALL_INSTANCES",
          "在此叢集中的所有「自動儲存體管理 (ASM)」執行處理掛載此磁碟群組"
      }
      , {
          "CREATEDG_COMPATIBILITY_INSTR",
          "較高的相容性可讓使用者使用較新版本中的新功能. 建立磁碟群組之後, 就不能使用較低的相容性版本."
      }
      , {
          "CREATE_QUORUM_DG_TIP",
          "法定失敗群組可用來在擴充叢集儲存仲裁檔案, 並且不包含任何使用者資料. 它需要 11.2 或更新版本的 ASM 相容性."
      }
      , {
          "SELECT_DISKS", "選取成員磁碟"
      }
      , {
          "SHOW_CANDIDATES", "僅目標磁碟"
      }
      , {
          "SHOW_ALL", "所有磁碟"
      }
      , {
          "PATH", "路徑"
      }
      , {
          "SIZE", "大小"
      }
      , {
          "SIZE_UNIT", "單位"
      }
      , {
          "HEADER_STATUS", "標頭狀態"
      }
      , {
          "LIBRARY", "磁帶櫃"
      }
      , {
          "LABEL", "標籤"
      }
      , {
          "FORCE_USAGE", "強制使用"
      }
      , {
          "FORCE_REUSE", "強制重複使用"
      }
      , {
          "QUORUM", "法定"
      }
      , {
          "FAILGROUP_TYPE", "失敗群組類型"
      }
      , {
          "GRID_DISK", "網格磁碟"
      }
      , {
          "GROUP_BY", "群組方式"
      }
      , {
          "EDIT_DG", "磁碟群組: {0}"
      }
      , {
          "GENERAL", "一般"
      }
      , {
          "MEMBER_DISK", "成員磁碟"
      }
      , {
          "CANDIDATE_MEMBER_DISKS", "目標成員磁碟"
      }
      , {
          "MEMBER_DISKS", "成員磁碟"
      }
      , {
          "TEMPLATES", "樣板"
      }
      , {
          "FILES", "檔案"
      }
      , {
          "VOLUMES", "磁碟區"
      }
      , {
          "PLACE_ONLINE", "上線"
      }
      , {
          "TAKE_OFFLINE", "離線"
      }
      , {
          "ONLINE", "線上"
      }
      , {
          "OFFLINE", "離線"
      }
      , {
          "RESIZE", "重新調整大小"
      }
      , {
          "OSM_LIBRARY", "ASM 程式庫"
      }
      , {
          "READ_WRITE_ERR", "讀/寫錯誤"
      }
      , {
          "MOUNT_STATUS", "掛載狀態"
      }
      , {
          "MODE_STATUS", "模式狀態"
      }
      , {
          "MODE", "模式"
      }
      , {
          "TOTAL", "總計"
      }
      , {
          "ERRORS", "錯誤"
      }
      , {
          "DISK_PROPERTIES_HEADER", "成員磁碟: {0}"
      }
      , {
          "READS", "讀取"
      }
      , {
          "WRITES", "寫入"
      }
      , {
          "READ_ERRORS", "讀取錯誤"
      }
      , {
          "WRITE_ERRORS", "寫入錯誤"
      }
      , {
          "READ_TIME", "讀取時間"
      }
      , {
          "WRITE_TIME", "寫入時間"
      }
      , {
          "MOUNT_DATE", "掛載日期"
      }
      , {
          "DISK_RESPONSE_TIME", "磁碟回應時間"
      }
      , {
          "DISK_IO_ACTIVITY", "磁碟 I/O 活動"
      }
      , {
          "DISK_THROUGHPUT", "磁碟傳輸量"
      }
      , {
          "DISK_IO_PS", "磁碟 I/O 作業"
      }
      , {
          "ADD_DISK_S", "新增磁碟"
      }
      , {
          "ADD_QUORUM_DG_TIP",
          "法定失敗群組可用來在擴充叢集儲存仲裁檔案, 並且不包含任何使用者資料. 它需要 11.2 或更新版本的 ASM 相容性."
      }
      , {
          "CREATE_TEMPLATE", "建立樣板"
      }
      , {
          "EDIT_TEMPLATE", "編輯樣板: {0}"
      }
      , {
          "TWO_WAY", "雙向鏡射"
      }
      , {
          "THREE_WAY", "3 向鏡射"
      }
      , {
          "HIGH_REDUND", "高"
      }
      , {
          "UNPROTECTED", "未受保護"
      }
      , {
          "PARITY", "保護同位"
      }
      , {
          "MIRROR", "鏡射"
      }
      , {
          "YES", "是"
      }
      , {
          "NO", "否"
      }
      , {
          "IN_PROGRESS", "進行中"
      }
      , {
          "UNKNOWN", "不明"
      }
      , {
          "TEMPLATE_NAME", "樣板名稱"
      }
      , {
          "FINE", "精細"
      }
      , {
          "COARSE", "粗略"
      }
      , {
          "EXTENT_ZONES", "區域"
      }
      , {
          "PRIMARY_EXTENT", "主要"
      }
      , {
          "MIRROR_EXTENT", "鏡射"
      }
      , {
          "HOT", "熱"
      }
      , {
          "COLD", "冷"
      }
      , {
          "EXTENT_ZONES_INSTR",
          "指定寫入主要和鏡射擴充區塊的區域 (根據存取樣式). 請將經常存取的資料置於熱區, 也就是最外緣的軌道. 熱區的頻寬比較高, 可以改善 I/O 延遲."
      }
      , {
          "EXTENT_ZONES_TIP",
          "如果經常存取的資料大多為讀取, 請將主要擴充區塊置於熱區, 將鏡射擴充區塊置於冷區. 如果資料經常存取並更新, 則請將主要和鏡射擴充區塊都置於熱區."
      }
      , {
          "PROPERTIES_HEADER", "{0}: 特性"
      }
      , {
          "CURRENT_DIRECTORY", "目前的目錄"
      }
      , {
          "CREATE_DIRECTORY", "建立目錄"
      }
      , {
          "NEW_DIRECTORY", "新目錄"
      }
      , {
          "CREATE_ALIAS", "建立別名"
      }
      , {
          "RENAME_DIRECTORY", "重新命名目錄"
      }
      , {
          "RENAME_ALIAS", "重新命名別名"
      }
      , {
          "RENAME", "重新命名"
      }
      , {
          "EDIT_FILE", "編輯檔案"
      }
      , {
          "EDIT_FILE_HEADER", "編輯檔案: {0}"
      }
      , {
          "RENAME_DIRECTORY_ORIG_PROMPT", "原始目錄名稱"
      }
      , {
          "RENAME_ALIAS_ORIG_PROMPT", "原始別名名稱"
      }
      , {
          "RENAME_DIRECTORY_NEW_PROMPT", "新目錄名稱"
      }
      , {
          "RENAME_ALIAS_NEW_PROMPT", "新別名名稱"
      }
      , {
          "INST_FILE_TAB",
          "下列是與此磁碟群組中的已服務資料庫相關聯的目錄, 檔案和別名."
      }
      , {
          "USER", "使用者"
      }
      , {
          "USERS", "使用者"
      }
      , {
          "GROUPS", "群組"
      }
      , {
          "ACCESS_CONTROL", "存取控制"
      }
      , {
          "ACCESS_CONTROL_USER_INSTR",
          "作業系統使用者若要能夠存取磁碟群組中的檔案, 必須要具備存取磁碟群組的權限. 具備存取權限之後, 就可以將使用者新增為群組成員. 擁有資料庫執行處理之 Oracle 二進位檔的作業系統使用者會被自動加入而且無法移除."
      }
      , {
          "CURRENT_USERS", "目前的使用者"
      }
      , {
          "USER_USERS", "使用者"
      }
      , {
          "USER_NAME", "使用者名稱"
      }
      , {
          "GROUP_NAME", "群組名稱"
      }
      , {
          "PRIVILEGES", "權限"
      }
      , {
          "USERS_DESC",
          "若要允許使用者使用密碼檔案認證, 透過遠端連線連線到 ASM 執行處理, 必須建立使用者並授與權限. 密碼檔案必須已經使用 ORAPWD 公用程式建立, 且 REMOTE_LOGIN_PASSWORDFILE 初始化參數必須設為 EXCLUSIVE. 在叢集環境中, 在某個節點上建立或編輯使用者, 將會自動在叢集中所有其他執行中節點建立或編輯該使用者."
      }
      , {
          "GROUPS_DESC",
          "群組包含作業系統使用者. 您可以將檔案存取權限授與群組. 群組的成員會自動繼承授與群組的檔案存取權限."
      }
      , {
          "PERMISSIONS", "權限"
      }
      , {
          "OWNERSHIP", "擁有權"
      }
      , {
          "OWNER", "擁有者"
      }
      , {
          "GROUP", "群組"
      }
      , {
          "OTHER", "其他"
      }
      , {
          "READ_ONLY", "唯讀"
      }
      , {
          "READ_WRITE", "讀寫"
      }
      , {
          "NONE", "無"
      }
      , {
          "OWNER_INSTR",
          "若要變更檔案的擁有者, 您必須以 ASM 管理員身分連線."
      }
      , {
          "GROUP_INSTR",
          "若要變更檔案的群組, 除非您是檔案擁有者或指定群組的擁有者或成員, 否則必須以 ASM 管理員身分連線."
      }
      , {
          "PERMISSIONS_INSTR",
          "只有檔案擁有者或 ASM 管理員才能變更檔案的權限. 必須啟用磁碟群組的檔案存取控制, 此權限才會生效."
      }
      , {
          "SEARCH", "搜尋"
      }
      , {
          "USERS_SUMMARY", "使用者權限表格"
      }
      , {
          "EDIT_USER", "編輯使用者: {0}"
      }
      , {
          "CREATE_USER", "建立使用者"
      }
      , {
          "AVAILABLE_PRIVILEGES", "可用的權限"
      }
      , {
          "GRANTED_PRIVILEGES", "授與的權限"
      }
      , {
          "OLD_PASSWORD", "目前的密碼"
      }
      , {
          "NEW_PASSWORD", "新密碼"
      }
      , {
          "CONFIRM_NEW_PASSWORD", "確認新密碼"
      }
      , {
          "PASSWORD", "密碼"
      }
      , {
          "CONFIRM_PASSWORD", "確認密碼"
      }
      , {
          "DELETE_USER_INSTR",
          "刪除的使用者將無法使用密碼檔認證透過遠端連線連線到 ASM 執行處理."
      }
      , {
          "SURE_DELETE_USER", "確定要刪除使用者 {0}?"
      }
      , {
          "CREATE_USER_SUCC_MSG", "已順利建立 {0} {1}"
      }
      , {
          "EDIT_USER_SUCC_MSG", "已順利編輯 {0} {1}"
      }
      , {
          "PASSWORD_NOT_SAME", "密碼和確認密碼應該相同"
      }
      , {
          "MEMBERS", "成員"
      }
      , {
          "EDIT_USER_GROUP", "編輯群組: {0}"
      }
      , {
          "CREATE_USER_GROUP", "建立群組"
      }
      , {
          "AVAILABLE_USERS", "可用的使用者"
      }
      , {
          "SELECTED_USERS", "選取的使用者"
      }
      , {
          "MEMBERS_DESC",
          "群組的成員必須是有效的作業系統使用者. 若要將使用者新增為群組成員, 請由「可用的使用者」清單中選取使用者."
      }
      , {
          "ADDITIONAL_USERS", "其他使用者"
      }
      , {
          "ADDITIONAL_USERS_TIP",
          "輸入使用逗號區隔的使用者名稱清單."
      }
      , {
          "CREATE_USERGROUP_SUCC_MSG", "已順利建立群組 {0}."
      }
      , {
          "EDIT_USERGROUP_SUCC_MSG", "已順利修改群組 {0}."
      }
      , {
          "DELETE_SURE_USERGROUP_MSG", "確定要刪除群組 {0}?"
      }
      , {
          "DELETE_USERGROUP_SUCC_MSG", "群組 {0} 已經刪除."
      }
      , {
          "DG_ADD_OS_USER", "磁碟群組: {0}"
      }
      , {
          "DG_ADD_OS_USER_INSTR",
          "指定要新增至此磁碟群組的作業系統使用者. 您無法重複新增已被授與此磁碟群組權限的使用者."
      }
      , {
          "OPERATING_SYSTEM_USERS", "作業系統使用者"
      }
      , {
          "OPEARTING_SYSTEM_USERS_TIP",
          "輸入使用逗號區隔的作業系統使用者清單."
      }
      , {
          "ADD_USER", "新增使用者"
      }
      , {
          "REMOVE_USER", "移除使用者"
      }
      , {
          "REMOVE_USER_INSTR",
          "從清單中選取要撤銷他們對此磁碟群組之存取權限的使用者."
      }
      , {
          "ADD_OS_USER_SUCC_MSG",
          "已順利將使用者 {0} 新增至此磁碟群組."
      }
      , {
          "REMOVE_OS_USER_SUCC_MSG",
          "已順利將選取的使用者自此磁碟群組移除."
      }
      , {
          "GROUP_HINT", "群組名稱有大小寫之分."
      }
      , {
          "FILES_SUMMARY", "資料庫檔案"
      }
      , {
          "PROPERTIES", "特性"
      }
      , {
          "PHYSICAL_SIZE", "實體大小 (KB)"
      }
      , {
          "LOGICAL_SIZE", "邏輯大小 (KB)"
      }
      , {
          "OSM_FILE", "ASM 檔案"
      }
      , {
          "ALIAS_NAME", "別名名稱"
      }
      , {
          "SYSTEM_NAME", "系統名稱"
      }
      , {
          "DIR_NAME", "目錄名稱"
      }
      , {
          "PARENT_DIRECTORY", "父項目錄"
      }
      , {
          "CREATE_DATE", "建立日期"
      }
      , {
          "MODIFY_DATE", "修改日期"
      }
      , {
          "TYPE", "類型"
      }
      , {
          "BLOCK_SIZE", "區塊大小 (位元組)"
      }
      , {
          "BLOCKS", "區塊"
      }
      , {
          "SYSTEM_DIR", "系統目錄"
      }
      , {
          "USER_DIR", "使用者建立的目錄"
      }
      , {
          "ERROR_NEED_DISKGROUP_NAME", "必須指定「磁碟群組」名稱"
      }
      , {
          "ERROR_NEED_TEMPLATE_NAME", "必須指定樣板名稱."
      }
      , {
          "ERROR_NEED_ATLEAST_ONE_DISK",
          "選取一或多個要新增至「磁碟群組」的磁碟"
      }
      , {
          "ERROR_NEED_ATLEAST_TWO_DISKS",
          "您至少需要兩個磁碟, 才能建立「磁碟群組」"
      }
      , {
          "ERROR_NEED_ALIAS_NAME", "必須指定別名."
      }
      , {
          "ERROR_NEED_DIRECTORY_NAME", "必須指定目錄名稱."
      }
      , {
          "ERROR_NEED_OLD_PWD", "必須指定目前的密碼."
      }
      , {
          "HINT_NEED_OLD_PWD",
          "未以 SYSASM 身分登入時, 需要變更密碼."
      }
      , {
          "OSM_LOGIN", "自動儲存體管理 (ASM) 登入"
      }
      , {
          "ERROR_POSITIVE_DISK_SIZE", "請輸入一個正數."
      }
      , {
          "ERROR_POSITIVE_DISK_REPAIR_TIME", "請指定正值的浮點數字"
      }
      , {
          "SELECT_SAME_OBJECT", "為作業選取類似的物件"
      }
      , {
          "SYSTEM_FILE_NO_DELETE", "無法刪除系統檔案"
      }
      , {
          "DIRECTORY_NO_MULTI_DELETE", "只能刪除單一目錄"
      }
      , {
          "SELECT_SINGLE_OBJECT", "為此作業選取單一物件"
      }
      , {
          "NO_SERVICED_DBS", "(沒有資料庫)"
      }
      , {
          "SERVICED_DBS", "服務的資料庫"
      }
      , {
          "DISK_IO_RESPONSE", "磁碟 I/O 回應時間"
      }
      , {
          "AVAILABILITY", "使用狀態"
      }
      , {
          "ALERTS", "警示"
      }
      , {
          "MANUAL", "手動"
      }
      , {
          "AUTO30", "自動 (30 秒)"
      }
      , {
          "VIEW", "檢視"
      }
      , {
          "DEFAULT", "I/O 摘要"
      }
      , {
          "DETAILED", "讀/寫"
      }
      , {
          "DG_USAGE", "磁碟群組使用狀況"
      }
      , {
          "DG_IO_RESPONSE", "磁碟群組  I/O 回應時間"
      }
      , {
          "RESPONSE_TIME", "回應時間"
      }
      , {
          "DG_READ_RESPONSE", "磁碟群組讀取回應時間"
      }
      , {
          "DG_WRITE_RESPONSE", "磁碟群組寫入回應時間"
      }
      , {
          "DG_IO_PS", "磁碟群組 I/O 作業"
      }
      , {
          "DG_READS_PS", "磁碟群組讀取"
      }
      , {
          "DG_WRITES_PS", "磁碟群組寫入"
      }
      , {
          "THROUGHPUT", "傳輸量"
      }
      , {
          "DG_IO_THROUGHPUT", "磁碟群組傳輸量"
      }
      , {
          "DG_READ_THROUGHPUT", "磁碟群組讀取傳輸量"
      }
      , {
          "DG_WRITE_THROUGHPUT", "磁碟群組寫入傳輸量"
      }
      , {
          "IO_RESPONSE_TIME", "I/O 回應時間"
      }
      , {
          "READ_RESPONSE_TIME", "讀取回應時間"
      }
      , {
          "WRITE_RESPONSE_TIME", "寫入回應時間"
      }
      , {
          "OPERATIONS_PS_TITLE", "作業 (每秒)"
      }
      , {
          "IO_PS", "I/O (每秒)"
      }
      , {
          "OP_SIZE", "作業大小"
      }
      , {
          "READS_PS", "讀取 (每秒)"
      }
      , {
          "WRITES_PS", "寫入 (每秒)"
      }
      , {
          "IO_THROUGHPUT", "I/O 傳輸量"
      }
      , {
          "READ_THROUGHPUT", "讀取傳輸量"
      }
      , {
          "WRITE_THROUGHPUT", "寫入傳輸量"
      }
      , {
          "DG_CLUSTER_EXPLANATION",
          "此頁面顯示整個叢集效能資訊. 請使用圖表以下的連結, 來檢視顯示個別叢集成員效能的圖表."
      }
      , {
          "ERR_GET_DISK_IO_DATA",
          "無法擷取 {0} 磁碟群組 I/O 統計資料. 錯誤:{1}"
      }
      , {
          "DG_IO_ALT_TEXT", "找不到 I/O 統計資料"
      }
      , {
          "DG_IO_SUMMARY", "磁碟群組 I/O 統計資料"
      }
      , {
          "DISK_IO_STATISTICS", "磁碟 I/O 統計資料"
      }
      , {
          "DG_IO_CUMULATIVE_SUMMARY", "磁碟群組 I/O 累計統計資料"
      }
      , {
          "ACCUMULATED_SINCE", "開始累計的時間"
      }
      , {
          "AVG_RESPONSE_TIME", "平均回應時間 (毫秒)"
      }
      , {
          "AVG_THROUGHPUT", "平均傳輸量 (MB/秒)"
      }
      , {
          "TOTAL_READS", "總共讀取呼叫"
      }
      , {
          "TOTAL_WRITES", "總共寫入呼叫"
      }
      , {
          "TOTAL_IO", "總 I/O 呼叫"
      }
      , {
          "TOTAL_READ_ERRS", "總共讀取錯誤"
      }
      , {
          "TOTAL_WRITE_ERRS", "總共寫入錯誤"
      }
      , {
          "MS_PER_OPERATION", "毫秒 (每一作業)"
      }
      , {
          "MS_PER_READ", "毫秒 (每一讀取)"
      }
      , {
          "MS_PER_WRITE", "毫秒 (每一寫入)"
      }
      , {
          "MB_PER_SECOND", "MB (每秒)"
      }
      , {
          "MB_PER_OPERATION", "MB (每一作業)"
      }
      , {
          "MS_UOM", "毫秒"
      }
      , {
          "IO_UOM", "I/O 作業"
      }
      , {
          "IO_PS", "I/O (每秒)"
      }
      , {
          "READS_UOM", "讀取"
      }
      , {
          "WRITES_UOM", "寫入"
      }
      , {
          "MB_PS_UOM", "MB (每秒)"
      }
      , {
          "MB_UOM", "MB"
      }
      , {
          "MB_PER_IO", "MB (每一 I/O)"
      }
      , {
          "MB_PER_READ", "MB (每一讀取)"
      }
      , {
          "MB_PER_WRITE", "MB (每一寫入)"
      }
      , {
          "IO_SIZE", "I/O 大小"
      }
      , {
          "READ_SIZE", "讀取大小"
      }
      , {
          "WRITE_SIZE", "寫入大小"
      }
      , {
          "IO", "I/O"
      }
      , {
          "IO_STATISTICS", "I/O 統計資料"
      }
      , {
          "CUMULATIVE_STATISTICS", "累計統計資料"
      }
      , {
          "READ", "讀取"
      }
      , {
          "WRITE", "寫入"
      }
      , {
          "HOT_READS", "熱讀取"
      }
      , {
          "HOT_WRITES", "熱寫入"
      }
      , {
          "COLD_READS", "冷讀取"
      }
      , {
          "COLD_WRITES", "冷寫入"
      }
      , {
          "ZONE_IO_DETAILS", "區域 I/O 詳細資訊"
      }
      , {
          "ZONE_READ_WRITE_DETAILS", "區域讀取/寫入詳細資訊"
      }
      , {
          "PRIMARY_EXTENT_ZONE", "主要區域"
      }
      , {
          "MIRROR_EXTENT_ZONE", "鏡射區域"
      }
      , {
          "PARAMETERS", "參數"
      }
      , {
          "DISK_STRING", "磁碟尋找路徑"
      }
      , {
          "AUTO_MOUNT_DGS", "自動掛載磁碟群組"
      }
      , {
          "DISK_REPAIR_TIME", "磁碟修復時間"
      }
      , {
          "REPAIR_TIME", "磁碟修復時間 (秒)"
      }
      , {
          "REBALANCE_POWER", "重新平衡速率"
      }
      , {
          "APPLY_SUCCESSFUL", "已順利套用變更."
      }
      , {
          "PREFERRED_READ_FGS", "偏好的讀取失敗群組"
      }
      , {
          "PREFERRED_READ_FGS_DESC",
          "指定一份使用逗號區隔的失敗群組清單, 這些失敗群組的成員磁碟將成為此節點的偏好讀取磁碟. 如果可以讀取的鏡射複本不只一個, ASM 將會讀取偏好的磁碟."
      }
      , {
          "CONFIG_PARAMETERS", "組態參數"
      }
      , {
          "DISK_STRING_DESC",
          "此路徑限制要尋找的一組磁碟. 它應符合包含該磁碟的路徑或目錄, 例如對於 Linux 式的作業系統而言是 /dev/raw/*."
      }
      , {
          "AUTO_MOUNT_DGS_DESC",
          "在啟動或使用 ALTER DISKGROUP ALL MOUNT 命令時 ASM 要掛載的「磁碟群組」名稱清單."
      }
      , {
          "REPAIR_TIME_DESC",
          "這個值是允許將自動置於「失敗狀態」並有 IO 錯誤之磁碟保留於其「磁碟群組」中的時間 (秒)."
      }
      , {
          "REBALANCE_POWER_DESC",
          "影響磁碟群組重新平衡的速度. 值越高使用的 I/O 頻寬越大, 而完整重新平衝更快速. 值越低重新平衡的時間就越久, 但使用的 I/O 頻寬較小. 值範圍是從 1 到 11."
      }
      , {
          "CREDENTIALS_HEADER",
          "指定主機和自動儲存體管理 (ASM) 證明資料"
      }
      , {
          "SPECIFY_CREDENTIALS_DESC",
          "若要變更「自動儲存體管理 (ASM)」的狀態, 請指定下列證明資料."
      }
      , {
          "SPECIFY_CREDENTIALS_RESTART_DESC",
          "若要重新啟動「自動儲存體管理 (ASM)」, 請指定下列證明資料."
      }
      , {
          "SPECIFY_HOST_CREDENTIALS_DESC",
          "請指定要登入「自動儲存體管理 (ASM)」所在之機器的作業系統使用者名稱和密碼."
      }
      , {
          "SPECIFY_OSM_CREDENTIALS", "自動儲存體管理 (ASM) 證明資料"
      }
      , {
          "SPECIFY_OSM_CREDENTIALS_DESC",
          "指定「自動儲存體管理 (ASM)」的證明資料."
      }
      , {
          "SYSDBA_OSM_CREDENTIALS_LABEL",
          "注意, 必須以 SYSDBA 或 SYSOPER 身分登入「自動儲存體管理 (ASM)」, 才能變更狀態."
      }
      , {
          "SYSDBA_OSM_CREDENTIALS_RESTART_LABEL",
          "注意, 必須以 SYSDBA 或 SYSOPER 身分登入「自動儲存體管理 (ASM)」, 才能重新啟動."
      }
      , {
          "SYSASM_OSM_CREDENTIALS_LABEL",
          "注意, 必須以 SYSASM 或 SYSOPER 身分登入「自動儲存體管理 (ASM)」, 才能變更狀態."
      }
      , {
          "SYSASM_OSM_CREDENTIALS_RESTART_LABEL",
          "注意, 必須以 SYSASM 或 SYSOPER 身分登入「自動儲存體管理 (ASM)」, 才能重新啟動."
      }
      , {
          "CURRENT_STATE_INFO",
          "「自動儲存體管理 (ASM)」目前的狀態是 {0}."
      }
      , {
          "SYSOPER_OPERATION_DESC",
          "您是以 SYSOPER 身分登入, 因此無法取得「自動儲存體管理 (ASM)」狀態資訊. 如果您必須要知道「自動儲存體管理 (ASM)」的目前狀態, 請以 SYSDBA 身分登入. 否則您只能執行啟動或關閉「自動儲存體管理 (ASM)」的作業."
      }
      , {
          "SPECIFY_OPERATION_DESC", "指定您想要執行的作業"
      }
      , {
          "SHUTDOWN", "關閉「自動儲存體管理」執行處理"
      }
      , {
          "MOUNT_DESC",
          "這項作業會嘗試掛載初始化檔案中指定的所有磁碟群組."
      }
      , {
          "STATUS_MISMATCH_WARNING",
          "這是「自動儲存體管理」目前的正確狀態, 但是有可能與網站導覽頁面中的目前狀態不相符."
      }
      , {
          "SHUTDOWN_NORMAL_DESC",
          "在完成關閉 ASM 前,「自動儲存體管理 (ASM)」會先等待所有相依資料庫正常關閉."
      }
      , {
          "SHUTDOWN_TRANSACTIONAL_DESC",
          "在完成關閉 ASM 前,「自動儲存體管理 (ASM)」會先等待所有相依資料庫的交易關閉."
      }
      , {
          "SHUTDOWN_IMMEDIATE_DESC",
          "在完成關閉 ASM 前,「自動儲存體管理 (ASM)」會先等待所有相依資料庫立即關閉."
      }
      , {
          "SHUTDOWN_ABORT_DESC",
          "「自動儲存體管理 (ASM)」立即關閉."
      }
      , {
          "BOUNCING_ACTIVITY",
          "「自動儲存體管理 (ASM)」重新啟動"
      }
      , {
          "STARTUP_ACTIVITY", "「自動儲存體管理 (ASM)」啟動"
      }
      , {
          "SHUTDOWN_ACTIVITY", "「自動儲存體管理 (ASM)」關閉"
      }
      , {
          "MOUNT_ACTIVITY",
          "「自動儲存體管理 (ASM)」磁碟群組掛載"
      }
      , {
          "GENERAL_ACTIVITY", "「自動儲存體管理」作業"
      }
      , {
          "LONG_OPERATION_DESC", "{0} 正在進行中, 請稍候..."
      }
      , {
          "START", "啟動「自動儲存體管理」執行處理"
      }
      , {
          "MOUNT_DISKGROUP", "掛載磁碟群組"
      }
      , {
          "STARTUP_OPTIONS_RESTRICT",
          "限制存取「自動儲存體管理 (ASM)」"
      }
      , {
          "STARTUP_OPTIONS_RESTRICT_DESC",
          "此模式會禁止資料庫執行處理連線 ASM 執行處理."
      }
      , {
          "STARTUP_OPTIONS_FORCE",
          "強制啟動「自動儲存體管理 (ASM)」"
      }
      , {
          "STARTUP_OPTIONS_FORCE_DESC",
          "強制啟動在重新啟動 ASM 前, 會先發出關閉中止給「自動儲存體管理 (ASM)」."
      }
      , {
          "CHANGE_STATE_UPDATE_MESSAGE_TEXT",
          "已順利將「自動儲存體管理」狀態從 {0} 變更成 {1}."
      }
      , {
          "CHANGE_STATE_SYSOPER_UPDATE_MESSAGE_TEXT",
          "已順利將「自動儲存體管理」狀態變更成 {0}."
      }
      , {
          "RESTART_OSM_UPDATE_MESSAGE_TEXT",
          "已順利使用新參數重新啟動「自動儲存體管理 (ASM)」."
      }
      , {
          "BAD_BLOCK_RECOVERY_JOB_INSTR",
          "將會送出工作來復原錯誤區塊. 工作可以在送出後立即執行, 或排定在之後的日期和時間執行."
      }
      , {
          "INVALID_OSM_CREDENTIALS",
          "無法連線至「自動儲存體管理 (ASM)」- 無效的 ASM 證明資料"
      }
      , {
          "ERROR_RETRIEVE_OSM_STATUS", "擷取目前的 ASM 狀態發生錯誤"
      }
      , {
          "SPECIFY_OSM_PASSWORD",
          "輸入「自動儲存體管理」使用者密碼"
      }
      , {
          "CHANGE_STATUS", "變更狀態"
      }
      , {
          "SHUTDOWN_DESC", "關閉 {0} "
      }
      , {
          "STARTUP_DESC",
          "在 {0} 模式啟動「自動儲存體管理 (ASM)」"
      }
      , {
          "MOUNT_ONLY_DESC", "掛載所有磁碟群組"
      }
      , {
          "MISSING_DISK_GROUP_TITLE", "遺漏磁碟群組名稱"
      }
      , {
          "MISSING_DISK_GROUP_MESSAGE",
          "初始化檔案中遺漏參數, 因此未掛載/卸載磁碟群組."
      }
      , {
          "OPERATION_NOT_ALLOWED", "不允許作業"
      }
      , {
          "RENAME_NOT_ALLOWED",
          "不允許重新命名系統別名或系統目錄"
      }
      , {
          "CREATE_ALIAS_NOT_ALLOWED",
          "不允許在使用者別名或目錄建立別名"
      }
      , {
          "EDIT_FILE_NOT_ALLOWED", "選取要編輯的系統檔案"
      }
      , {
          "ROOT_DELETE_NOT_ALLOWED",
          "無法刪除「磁碟群組」根目錄"
      }
      , {
          "CREATE_DIR_NOT_ALLOWED",
          "選取要在其中建立新目錄的目錄"
      }
      , {
          "NEED_DATABASE_COMPATIBILITY",
          "請輸入有效的資料庫相容版本"
      }
      , {
          "NEED_ASM_COMPATIBILITY", "請輸入有效的 ASM 相容版本"
      }
      , {
          "NEED_ADVM_COMPATIBILITY",
          "請輸入有效的「ASM 磁碟區」相容版本"
      }
      , {
          "ADVM_COMPATIBILITY_GREATER",
          "「ASM 磁碟區」相容性必須小於或等於 ASM 相容性, 且必須是 11.2 或更新版本."
      }
      , {
          "DATABASE_COMPATIBILITY_GREATER",
          "資料庫相容性必須小於或等於 ASM 相容性."
      }
      , {
          "CURRENT_VERSION_LESS_THAN_EXISTING",
          "要提升的版本必須大於目前的版本."
      }
      , {
          "DISMOUNT_DG_OPTIONS", "卸載磁碟群組: 選項"
      }
      , {
          "DISMOUNT_DG_OPTIONS_INSTRUCTION", "卸載選項"
      }
      , {
          "FORCE", "強制"
      }
      , {
          "NOFORCE", "不強制"
      }
      , {
          "RESTRICTED", "限制"
      }
      , {
          "DO_NOT_FORCE", "不要強制"
      }
      , {
          "DISMOUNT_FORCE_DESC", "即使檔案開啟仍卸載 (FORCE)"
      }
      , {
          "DISMOUNT_NOFORCE_DESC", "如果檔案開啟則失敗 (NOFORCE)"
      }
      , {
          "CONTINUE", "繼續"
      }
      , {
          "MEMBER_DISK_COUNT", "成員磁碟"
      }
      , {
          "AVAILABLE_FAILGROUP_COUNT", "可用的失敗群組計數"
      }
      , {
          "OFFLINE_FAILGROUP_COUNT", "離線的失敗群組計數"
      }
      , {
          "CONFIRMATION", "確認"
      }
      , {
          "ADVANCED_OPTIONS", "進階選項"
      }
      , {
          "ALL_MOUNT_SUCC_MSG", "已順利掛載所有「磁碟群組」"
      }
      , {
          "DISMOUNT_ALL_SUCC_MSG", "已順利卸載所有「磁碟群組」"
      }
      , {
          "DROPDG_OPTIONS", "刪除磁碟群組: 選項"
      }
      , {
          "DROPDG_OPTIONS_INSTRUCTION", "指定刪除磁碟群組選項"
      }
      , {
          "INCLUDE_CONTENTS", "包括內容"
      }
      , {
          "EXCLUDE_CONTENTS", "排除內容"
      }
      , {
          "INCLUDE_CONTENTS_DESC",
          "刪除磁碟群組和磁碟群組中的所有檔案."
      }
      , {
          "DELETE_FORCE_DESC",
          "針對屬於無法掛載之磁碟群組的磁碟, 此選項可讓使用者清除磁碟標頭, 並將它標示為舊有的磁碟. 當設定此選項時請特別謹慎, 因為 ASM 執行處理不會檢查是否有任何其他 ASM 執行處理使用該磁碟群組."
      }
      , {
          "EXCLUDE_CONTENTS_DESC",
          "只有在磁碟群組空白時才刪除磁碟群組."
      }
      , {
          "DROPDISK_OPTIONS", "移除磁碟"
      }
      , {
          "DROPDISK_OPTIONS_INSTRUCTION", "指定刪除磁碟選項"
      }
      , {
          "DROPDISK_FORCE_DESC",
          "使用 FORCE 選項刪除磁碟會立即將指定的磁碟自「磁碟群組」排除. 不會在磁碟嘗試 I/O, 而且不會清除磁碟標頭."
      }
      , {
          "DROPDISK_NOFORCE_DESC",
          "使用 NOFORCE 選項刪除磁碟會重新定位指定之磁碟的所有資料並清除磁碟標頭, 如此就不會再顯示成「磁碟群組」的一部份."
      }
      , {
          "DROPDISK_INFG_OPTIONS", "刪除失敗群組中的磁碟: 選項"
      }
      , {
          "DROPDISK_IINFG_OPTIONS_INSTRUCTION",
          "將會刪除「失敗群組」中的所有磁碟. 指定刪除磁碟選項."
      }
      , {
          "DROPDISK_INFG_FORCE_DESC",
          "使用 FORCE 選項刪除磁碟會立即刪除「失敗群組」中的所有磁碟. 不會嘗試重新定位資料, 而且不會清除標頭."
      }
      , {
          "DROPDISK_INFG_NOFORCE_DESC",
          "使用 NOFORCE 選項刪除磁碟會重新定位磁碟的所有資料並清除磁碟標頭,  如此就不會再是群組的一部份."
      }
      , {
          "DROP_DIRECTORY_OPTIONS", "刪除目錄: 選項"
      }
      , {
          "DROP_DIRECTORY_OPTIONS_INSTRUCTION",
          "將會刪除指定的目錄. 指定刪除目錄選項."
      }
      , {
          "DROP_DIRECTORY_FORCE_DESC",
          "使用 FORCE 選項刪除目錄會覆寫 NOFORCE (預設) 選項的行為."
      }
      , {
          "DROP_DIRECTORY_NOFORCE_DESC",
          "使用 NOFORCE 選項刪除目錄時, 如果指定的目錄包含任何別名定義, 就不會刪除指定的目錄."
      }
      , {
          "DEFAULT_SIZE", "大小上限"
      }
      , {
          "SPECIFIED_SIZE", "指定的大小"
      }
      , {
          "KBYTES", "KB"
      }
      , {
          "MBYTES", "MB"
      }
      , {
          "GBYTES", "GB"
      }
      , {
          "TBYTES", "TB"
      }
      , {
          "RESIZE_DISK_OPTIONS", "重新調整磁碟大小"
      }
      , {
          "RESIZE_DISK_OPTIONS_INSTRUCTION",
          "指定重新調整磁碟大小選項"
      }
      , {
          "RESIZE_DEFAULT_DESC",
          "將磁碟大小重新調整成容量上限."
      }
      , {
          "RESIZE_SPECIFIED_DESC",
          "將磁碟大小重新調整成特定的容量."
      }
      , {
          "RESIZE_FAILGROUP_OPTIONS",
          "重新調整失敗群組中的磁碟大小: 選項"
      }
      , {
          "RESIZE_FAILGROUP_OPTIONS_INSTRUCTION",
          "指定重新調整「失敗群組」中的磁碟大小選項"
      }
      , {
          "RESIZE_FAILGROUP_DEFAULT_DESC",
          "使用預設選項重新調整大小會將「失敗群組」中的所有磁碟重新調整成容量上限."
      }
      , {
          "RESIZE_FAILGROUP_SPECIFIED_DESC",
          "使用指定大小重新調整大小會將「失敗群組」中的所有磁碟重新調整成指定的容量."
      }
      , {
          "CREATE_DG_IN_PROGRESS",
          "「磁碟群組」建立進行中. 請稍候..."
      }
      , {
          "ADD_DISK_IN_PROGRESS", "正在新增磁碟, 請稍候..."
      }
      , {
          "OPERATION_ON_INSTANCE", "{0} 在 {1}"
      }
      , {
          "MOUNT_DISKGROUP_WITH_NAME", "掛載磁碟群組 {0}"
      }
      , {
          "CHECK_DISKGROUP_WITH_NAME", "檢查磁碟群組 {0}"
      }
      , {
          "DISMOUNT_DISKGROUP_WITH_NAME", "卸載磁碟群組 {0}"
      }
      , {
          "CREATE_DISKGROUP_WITH_NAME", "在 {1} 建立磁碟群組 {0}"
      }
      , {
          "MOUNT_ALL_DISKGROUPS", "掛載所有磁碟群組"
      }
      , {
          "DISMOUNT_ALL_DISKGROUPS", "卸載所有磁碟群組"
      }
      , {
          "PROCESSING", "處理: {0}"
      }
      , {
          "ERROR_NO_CONNECTION", "錯誤: 沒有連線"
      }
      , {
          "PROCESS_PLEASE_WAIT",
          "正在完成作業, 請稍候. 處理完畢之後, 會自動移至下一個畫面."
      }
      , {
          "PROCESS_MOUNTING_DISKGROUP", "目前正在掛載磁碟群組 {0}."
      }
      , {
          "PROCESS_DISMOUNTING_DISKGROUP", "目前正在卸載磁碟群組 {0}."
      }
      , {
          "PROCESS_MOUNTING_ALL_DISKGROUPS",
          "目前正在掛載所有磁碟群組."
      }
      , {
          "PROCESS_DISMOUNTING_ALL_DISKGROUPS",
          "目前正在卸載所有磁碟群組."
      }
      , {
          "PROCESS_CREATING_DISKGROUP", "正在建立磁碟群組 {0}."
      }
      , {
          "PROCESS_TO_CANCEL",
          "如果您按「取消」, 作業將會在目前的「自動儲存體管理 (ASM)」完成, 剩下的「自動儲存體管理 (ASM)」將會被略過."
      }
      , {
          "ERROR_CANCELED", "使用者已經取消作業."
      }
      , {
          "CRITICAL_LEGEND", "嚴重性臨界值"
      }
      , {
          "WARNING_LEGEND", "警告臨界值"
      }
      , {
          "OSM_DG_MINIMUM_DISKS",
          "您至少需要兩個不同失敗群組的磁碟, 才能建立具有一般冗餘的「磁碟群組」"
      }
      , {
          "OSM_DG_MINIMUM_DISKS_HIGH",
          "您至少需要三個不同失敗群組的磁碟才能建立具有高度冗餘的「磁碟群組」"
      }
      , {
          "OSM_DG_MINIMUM_DISKS_EXTERNAL",
          "您至少需要一個磁碟才能建立具有外部冗餘的「磁碟群組」"
      }
      , {
          "OSM_NOFAILURE_WITH_EXTERNAL_DG",
          "無法為具有外部冗餘的「磁碟群組」指定「失敗群組」."
      }
      , {
          "CLUSTER_ASM_INSTANCES", "叢集 ASM 執行處理"
      }
      , {
          "AVAILABLE_INSTANCES", "可用的執行處理"
      }
      , {
          "SELECTED_INSTANCES", "選取的執行處理"
      }
      , {
          "SPECIFY_RAC_HEADER", "選取叢集執行處理"
      }
      , {
          "SPECIFY_RAC_INSTANCES",
          "請選取特定作業的叢集執行處理:"
      }
      , {
          "SPECIFY_RAC_INSTANCES_MOUNT",
          "此「自動儲存體管理 (ASM)」已與其他 ASM 組成叢集. 請選取要掛載磁碟群組的叢集 ASM."
      }
      , {
          "SPECIFY_RAC_INSTANCES_DISMOUNT",
          "此「自動儲存體管理 (ASM)」已與其他 ASM 組成叢集. 請選取要卸載磁碟群組的叢集化 ASM."
      }
      , {
          "MOUNT_SPECIFY_RAC_INSTANCES_TITLE",
          "掛載: 選取叢集化自動儲存體管理 (ASM)"
      }
      , {
          "DISMOUNT_SPECIFY_RAC_INSTANCES_TITLE",
          "卸載: 選取叢集化自動儲存體管理 (ASM)"
      }
      , {
          "OSMPAGE_HEADER", "自動儲存體管理: {0}"
      }
      , {
          "VIEW_DATA", "檢視資料"
      }
      , {
          "REALTIME_MANUAL", "即時: 手動重新整理"
      }
      , {
          "REALTIME_AUTO15", "即時: 15 秒重新整理一次"
      }
      , {
          "REALTIME_AUTO30", "即時: 30 秒重新整理一次"
      }
      , {
          "LAST24", "過去 24 小時"
      }
      , {
          "LAST7", "過去 7 天"
      }
      , {
          "LAST31", "過去 31 天"
      }
      , {
          "DISKGROUPS_DISKS", "磁碟群組與磁碟"
      }
      , {
          "INCLUDE_CONTENTS_HINT",
          "如果包含內容而且這是未經檢查的, 刪除將會失敗."
      }
      , {
          "BY_DISK", "依磁碟"
      }
      , {
          "IOPS", "IOPS"
      }
      , {
          "OPERATIONS_PS", "作業 (每秒)"
      }
      , {
          "ADD", "新增"
      }
      , {
          "ADD_DISK_DESC",
          "選取要新增至此磁碟群組的磁碟. 此清單代表磁碟尋找路徑指定之位置中所有可用的磁碟. 如果您看不到可用的磁碟, 可能需要在「ASM 執行處理」組態變更磁碟尋找路徑."
      }
      , {
          "ASM_NAME", "ASM 名稱"
      }
      , {
          "TOTAL_SIZE_GB", "總大小 (GB)"
      }
      , {
          "DISK_GROUP_USAGE_SIZE", "磁碟群組使用大小"
      }
      , {
          "ADD_DISKS_CONF",
          "已順利將下列磁碟新增至此磁碟群組: {0}."
      }
      , {
          "REMOVE_OPTIONS", "移除選項"
      }
      , {
          "REMOVE_NOFORCE", "重新定位資料至其他磁碟 (NOFORCE)"
      }
      , {
          "REMOVE_FORCE",
          "移除磁碟無需重新定位任何資料 (FORCE)"
      }
      , {
          "REMOVE_FORCE_DESC",
          "按照磁碟群組的冗餘屬性, 資料可能會因此選項而遺失."
      }
      , {
          "REMOVE_CONF", "已順利移除磁碟 {0}."
      }
      , {
          "RESIZE_OPTIONS", "重新調整大小選項"
      }
      , {
          "RESIZE_CAPACITY", "容量"
      }
      , {
          "RESIZE_CONF",
          "已順利將磁碟 {0} 的大小重新調整成 {1} MB."
      }
      , {
          "TEMPLATE_DESC",
          "每個 Oracle 檔案類型都有一個預設樣板. 樣板決定了檔案的兩個相關項目:  1) 鏡射或不鏡射 (針對一般冗餘磁碟群組). 2) 粗略或精細分割. 使用者也可以建立其他樣板, 然後透過使用者定義之樣板中所指定的屬性來選擇建立檔案."
      }
      , {
          "NO_EDIT", "未對樣板進行編輯."
      }
      , {
          "TEMPLATE_CONF", "已順利編輯樣板 {0}."
      }
      , {
          "MOUNTED_INST", "{0}/{1}"
      }
      , {
          "MIRROR_DESC",
          "ASM 鏡射會透過維護多個資料複本的方式來保護重要資料."
      }
      , {
          "STRIPING_DESC",
          "ASM 分割是一種技術, 可降低特定 I/O 作業的延遲."
      }
      , {
          "CREATE_DIR",
          "指定要建立在父項目錄的新目錄名稱."
      }
      , {
          "FILE_FILENAME", "檔案: {0}"
      }
      , {
          "ALIAS1", "別名"
      }
      , {
          "DELETE", "刪除"
      }
      , {
          "REBALANCE_DESC",
          "重新平衡會將檔案資料平均分配到群組的所有磁碟. 新增或刪除磁碟時, ASM 會自動重新平衡磁碟群組. 雖然很少需要進行手動重新平衡, 不過管理員可能偶爾需要手動呼叫重新平衡. 此命令允許動態設定平行層次."
      }
      , {
          "REBALANCE_INST",
          "重新平衡作業會將資料平均分散到所有磁碟機. 當新增或卸除磁碟時, ASM 會自動重新平衡磁碟群組. 若要手動重新平衡所有磁碟群組, 您必須指定「重新平衡速率」. 越大的值使用越多的 I/O 頻寬, 而且完成重新平衡的速度也越快. 越小的值需要越長的時間來完成重新平衡, 但使用較少的 I/O 頻寬. 值的範圍是從 0 到 11."
      }
      , {
          "OPTIONS", "選項"
      }
      , {
          "CHECK_PENDING", "檢查擱置中作業頁面中的狀態."
      }
      , {
          "SIZE_GB", "大小 (GB)"
      }
      , {
          "USED_GB", "已使用 (GB)"
      }
      , {
          "TOTAL_GB", "總大小 (GB)"
      }
      , {
          "USABLE_FREE_GB", "可用空間 (GB)"
      }
      , {
          "FREE_GB", "可用 (GB)"
      }
      , {
          "CURRENT_DISKGROUP_USAGE_IN_GB", "目前磁碟群組的使用狀況 (GB)"
      }
      , {
          "DISKGROUP_USAGE_IN_GB", "磁碟群組使用狀況 (GB)"
      }
      , {
          "DISKGROUP_USAGE_HIST_GB", "磁碟群組使用狀況歷史記錄"
      }
      , {
          "LAST_7DAYS_DISKGROUP_USAGE_HIST_GB",
          "磁碟群組每日空間使用狀況歷史記錄 (過去 7 天)"
      }
      , {
          "SPACE_USED_GB", "配置的空間 (GB)"
      }
      , {
          "RESIZE_CONF_GB",
          "已順利將磁碟 {0} 的大小重新調整成 {1} GB."
      }
      , {
          "REMOVE_INSTR",
          "按一下「確定」, 從「磁碟群組」移除列示的磁碟."
      }
      , {
          "FORCE_TIP",
          "FORCE 選項會立即從「磁碟群組」排除磁碟. 不會嘗試磁碟的 I/O 而且不會清除磁碟的標頭. 如果 ASM 無法再讀取要移除的磁碟, 則此選項十分有用."
      }
      , {
          "REMOVE_REBAL",
          "移除磁碟會產生自動重新平衡作業, 將資料平均分散至所有磁碟機.「速率」會影響重新平衡作業的速度. 值越大, 使用者會有更多的 I/O 頻寬, 而且更快完成重新平衡. 值越小, 會造成重新平衡的時間越久, 但使用較少的 I/O 頻寬."
      }
      , {
          "BAD_BLOCK_RECOVERY_HEADER", "復原磁碟的錯誤區塊: {0}"
      }
      , {
          "BAD_BLOCK_RECOVERY_INSTR",
          "ASM 會自動修復偵測到的錯誤區塊. 如果透過其他作業 (例如磁碟清除) 偵測到錯誤區塊, 可以使用這項作業修復損毀的區塊範圍. 請指定儲存體子系統硬體中的實體區塊編號."
      }
      , {
          "PHYSICAL_BLOCK_NUM", "實體區塊號碼"
      }
      , {
          "USE_PREF_CREDS", "使用偏好的證明資料"
      }
      , {
          "FROM_BLOCK_NUM", "從"
      }
      , {
          "TO_BLOCK_NUM", "至"
      }
      , {
          "OVERRIDE_PREF_CREDS", "覆寫偏好的證明資料"
      }
      , {
          "SPECIFY_LOGIN_CREDS", "指定使用者名稱和密碼"
      }
      , {
          "NEED_HOST_USER_NAME", "必須指定主機使用者名稱."
      }
      , {
          "NEED_HOST_PWD", "必須指定主機密碼."
      }
      , {
          "INVALID_BLOCK_RANGE",
          "上限範圍值必須高於下限範圍值."
      }
      , {
          "NO_SELECTION", "未替作業選取物件."
      }
      , {
          "BACKUP_CONFIGURATION", "備份組態"
      }
      , {
          "RESTORE_CONFIGURATION", "回復組態"
      }
      , {
          "BAD_BLOCK_RECOVERY", "錯誤區塊復原"
      }
      , {
          "HOST_CREDS", "主機證明資料"
      }
      , {
          "HOST_LOGIN_INST", "請指定此作業的登入證明資料."
      }
      , {
          "EXECUTE_CMD", "執行命令"
      }
      , {
          "OEM_SHOW_CMD", "Oracle Enterprise Manager - 顯示命令"
      }
      , {
          "SINGLE_SELECTION_ONLY",
          "此作業會在單一磁碟上運作, 請選取單一磁碟."
      }
      , {
          "SINGLE_SELECTION_DISKGROUP",
          "此作業會在單一磁碟群組上運作, 請選取單一磁碟群組."
      }
      , {
          "SINGLE_SELECTION_USER",
          "此作業會在單一使用者上運作, 請選取單一使用者."
      }
      , {
          "NO_PREF_CRED_SET",
          "沒有設定目標之偏好的證明資料."
      }
      , {
          "ALREADY_MOUNTED",
          "部份選取的磁碟群組已經是已掛載狀態."
      }
      , {
          "ALREADY_DISMOUNTED",
          "部份選取的磁碟群組已經處於卸載狀態."
      }
      , {
          "INVALID_OP_FOR_DG",
          "此作業不會套用至磁碟群組. 請選取失敗群組或磁碟, 然後再試一次."
      }
      , {
          "BACKUP_CONFIGURATION", "備份組態"
      }
      , {
          "RESTORE_CONFIGURATION", "回復組態"
      }
      , {
          "BAD_BLOCK_RECOVERY", "復原錯誤區塊"
      }
      , {
          "HOST_CREDS", "主機證明資料"
      }
      , {
          "LOGIN_CREDS", "登入證明資料"
      }
      , {
          "HOST_LOGIN_INST", "請指定此作業的登入證明資料."
      }
      , {
          "EXECUTE_CMD", "執行命令"
      }
      , {
          "OEM_SHOW_CMD", "Oracle Enterprise Manager - 顯示命令"
      }
      , {
          "VIEW_JOB_DETAILS", "檢視工作詳細資訊"
      }
      , {
          "BLCK_RCVY_JOB_SUBMITTED_W_NAME",
          "已送出名為 {0} 的錯誤區塊復原工作."
      }
      , {
          "SECONDS", "秒"
      }
      , {
          "MINUTES", "分鐘"
      }
      , {
          "HOURS", "小時"
      }
      , {
          "DAYS", "天"
      }
      , {
          "LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG",
          "此資料庫可使用下列 ASM 磁碟群組作為它的儲存體. 您目前以 SYSDBA 使用者身分連線 ASM 服務的資料庫. 只要您有檔案的存取權, 就可以管理與資料庫有關的 ASM 資源, 例如檔案, 別名, 目錄, 樣板和群組. 若要執行其他 ASM 相關作業, 請透過下列連結直接連線 ASM 執行處理:"
      }
      , {
          "LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG",
          "此資料庫可使用下列 ASM 磁碟群組作為它的儲存體. 您目前以 NORMAL 使用者身分連線資料庫執行處理. 因此, 您可能沒有存取某些 ASM 相關資訊和作業的權限. 若要透過資料庫執行處理來存取與資料庫有關的 ASM 資源, 例如檔案, 別名, 目錄, 樣板和群組, 您必須以 SYSDBA 身分登入資料庫. 若要執行其他 ASM 相關作業, 請透過下列連結直接連線 ASM 執行處理:"
      }
      , {
          "ASM_NOT_CONFIGURED_DESC",
          "可能未正確設定 ASM 執行處理的部份特性."
      }
      , {
          "FAILURE_GROUPS", "失敗群組"
      }
      , {
          "FAILURE_GROUP_STATUS", "資料庫的失敗群組狀態: {0}"
      }
      , {
          "FG_DOWN", "{0} ({1} 停止服務)"
      }
      , {
          "FG_TABLE_SUMMARY", "失敗群組摘要表格"
      }
      , {
          "SCHEDULE_JOB", "排定工作"
      }
      , {
          "SUCCESS_CREATE_DISKGROUP_WITH_CELL_DISKS",
          "已順利建立 {0} {1}. 磁碟群組只包含 CELL 磁碟. 資料庫相容性設為 {2}, 且 ASM 相容性設為 {3}."
      }
      , {
          "ERROR_CREATE_DISKGROUP_WITH_MIXED_DISKS",
          "無法建立同時包含 CELL 和 SYSTEM 磁碟的磁碟群組."
      }
      , {
          "SMART_SCAN_CAPABILITY_HEADER", "智慧掃描功能"
      }
      , {
          "SMART_SCAN_NOT_DEFINED", "未定義"
      }
      , {
          "SMART_SCAN_NOT_DEINFED_HINT", "磁碟群組只能包含 SYSTEM 磁碟."
      }
      , {
          "SMART_SCAN_ENABLED", "啟用"
      }
      , {
          "SMART_SCAN_ENABLED_HINT",
          "磁碟群組只能包含 CELL 磁碟. 將磁碟群組移轉為只包含 CELL 磁碟之後, 必須明確啟用智慧掃描功能. 資料庫和 ASM 相容性必須設為 11.1.0.7 或更新的版本."
      }
      , {
          "SMART_SCAN_DISABLED", "停用"
      }
      , {
          "SMART_SCAN_DISABLED_HINT",
          "磁碟群組可以包含 CELL 或 SYSTEM 磁碟. 將磁碟群組移轉為只包含 CELL 磁碟之前, 必須先停用智慧掃描功能. 資料庫和 ASM 相容性必須設為 11.1.0.7 或更新的版本."
      }
      , {
          "SMART_SCAN_CELL_TO_MIXED",
          "磁碟群組目前只包含 CELL 磁碟. 新增任何 SYSTEM 磁碟之前, 必須先停用智慧掃描功能. 若要這樣做, 請按一下磁碟群組首頁「進階屬性」段落中的「編輯」按鈕."
      }
      , {
          "SMART_SCAN_SYSTEM_TO_MIXED",
          "磁碟群組目前只包含 SYSTEM 磁碟. 新增任何 CELL 磁碟之前, 必須先停用智慧掃描功能. 若要這樣做, 請按一下磁碟群組首頁「進階屬性」段落中的「編輯」按鈕."
      }
      , {
          "SMART_SCAN_DELETE_SUCC_MSG",
          "已順利刪除 {0} {1}. 重新平衡作業完成後, 磁碟群組將只包含 CELL 磁碟. 接著, 只要按一下磁碟群組首頁「進階屬性」段落中的「編輯」按鈕, 即可啟用智慧掃描功能."
      }
  };
}
