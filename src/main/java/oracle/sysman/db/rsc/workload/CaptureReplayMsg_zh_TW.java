/*
 * Provides the Traditional Chinese (zh_TW) strings for the same capture and replay screens, keyed
 * by CaptureReplayMsgID constants. ResourceBundle.getBundle selects it when the requested locale
 * is zh_TW. The ListResourceBundle base class reads the static contents table through getContents
 * and answers getString calls from it.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because ResourceBundle.getBundle creates
 * the bundle class reflectively and fails without one.
 */
public class CaptureReplayMsg_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static array itself. The base class calls this once, when it first needs a
   * key, and copies the pairs into its own map, so later lookups read that map rather than this
   * array.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Holds the same 31 keys as the zh_CN table, so both Chinese locales show the same set of
   * entries. If a row is dropped here, getString silently returns the parent bundle's text for
   * that key instead. These texts end sentences with ASCII periods, and the seven numbered
   * overview steps include their own numerals.
   */
  static final Object[][] contents =
  {
    { CaptureReplayMsgID.TITLE_HOME, "資料庫重新執行" },
    { CaptureReplayMsgID.PROMPT_OPERATION_TYPE,
      "選擇一項資料庫重新執行作業" },
    { CaptureReplayMsgID.OVERVIEW_TITLE, "總覽" },
    { CaptureReplayMsgID.OVERVIEW_PARAGRAPH_1,
      "您可以利用「資料庫重新執行」擷取實際環境執行系統的工作負載, 然後以高精確度在實際環境執行資料庫的測試複本上重新執行. 如此, 您可以詳細分析建議的變更對實際環境執行系統的影響; 例如, 修正或升級資料庫軟體." },
    { CaptureReplayMsgID.OVERVIEW_PARAGRAPH_2,
      "下列是執行「資料庫重新執行」的一般步驟:" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_1, "擷取某個資料庫的工作負載. (作業 1)" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_2, "匯出 AWR 資料 (選擇性). (作業 1)" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_3,
      "回復測試系統上的重新執行資料庫, 讓它與工作負載擷取開始時的擷取資料庫相同." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_4, "視需要變更測試系統 (例如執行升級)." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_5,
      "將擷取的工作負載複製到測試系統." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_6, "預先處理擷取的工作負載. (作業 2)" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_7, "設定重新執行的測試系統." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_8,
      "在回復的資料庫上重新執行工作負載. (作業 3)" },

    { CaptureReplayMsgID.TEXT_CAPTURE_OPERATION, "擷取工作負載" },
    { CaptureReplayMsgID.TEXT_PREPROCESS_OPERATION, "預先處理工作負載" },
    { CaptureReplayMsgID.TEXT_REPLAY_OPERATION, "重新執行工作負載" },
    { CaptureReplayMsgID.TEXT_VIEW_CAPTURE_HISTORY, "檢視工作負載擷取歷史記錄" },

    { CaptureReplayMsgID.INFO_CAPTURE_OPERATION,
      "擷取實際執行環境的工作負載. 如果需要, 可以配合資料庫重新啟動來排定擷取." },
    { CaptureReplayMsgID.INFO_PREPROCESS_OPERATION,
      "預先處理會準備要進行重新執行的擷取工作負載. 您必須針對每個擷取的工作負載執行一次預先處理. 您最好在測試資料庫執行預先處理. 擷取的工作負載必須可以從測試資料庫存取." },
    { CaptureReplayMsgID.INFO_REPLAY_OPERATION,
      "在實際環境執行資料庫的測試複本上重新執行經過預先處理的工作負載." },

    { CaptureReplayMsgID.ACTIVE_CAPTURE_REPLAY, "作用中擷取和重新執行" },
    { CaptureReplayMsgID.TEXT_MONITOR_OPERATION,
      "檢視或停止作用中的擷取或重新執行" },
    { CaptureReplayMsgID.INFO_MONITOR_OPERATION,
      "選擇此選項即可檢視作用中的擷取或重新執行." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_1_NUMBERED,
      "1. 擷取某個資料庫的工作負載." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_2_NUMBERED,
      "2. 將測試系統上的資料庫回復至工作負載擷取開始時的 SCN." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_3_NUMBERED,
      "3. 視需要對測試系統執行升級與進行必要變更." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_4_NUMBERED,
      "4. 將工作負載複製到測試系統." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_5_NUMBERED, "5. 預先處理擷取的工作負載." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_6_NUMBERED,
      "6. 設定重新執行的測試系統." },
    { CaptureReplayMsgID.OVERVIEW_BULLET_7_NUMBERED,
      "7. 在回復的資料庫上重新執行工作負載." },

    { CaptureReplayMsgID.INFO_VIEW_CAPTURE_HISTORY,
      "選擇此選項即可檢視此資料庫的工作負載擷取歷史記錄." }

  };
}
