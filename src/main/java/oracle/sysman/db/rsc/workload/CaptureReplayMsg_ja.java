/*
 * Supplies the Japanese text for the same database replay screens, with the same keys as the
 * Italian bundle. ResourceBundle lookup returns these strings when the Japanese locale is
 * requested. The values are written as literal Japanese characters, so the compiler has to read
 * this source in an encoding that holds them, such as UTF-8.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ja suffix. As a ListResourceBundle, it only
 * has to provide the key/value array.
 */
public class CaptureReplayMsg_ja extends ListResourceBundle
{
    /**
     * Returns the shared static table unchanged. ListResourceBundle builds its lookup map from it
     * the first time a key is requested.
     */
    public Object[][] getContents()
    {
          return contents;
    }

    /**
     * Rows are String key and value pairs, and a null in either position is rejected when the
     * lookup map is built. The NUMBERED values carry their own leading digits, and the task
     * markers sit inside the bullet text, just as in the Italian table.
     */
    static final Object[][] contents  = {
        {"TITLE_HOME",                      "データベース・リプレイ"},

        {"PROMPT_OPERATION_TYPE",           "データベースのリプレイ・タスクの選択"},

        {"OVERVIEW_TITLE",                  "概要"},
        {"OVERVIEW_PARAGRAPH_1",            "データベース・リプレイによって、本番システムからワークロードが取得され、高忠実度で本番データベースのコピー版のテストが再実行されます。これにより、パッチ適用またはデータベース・ソフトウェアのアップグレードなど、本番システムへの変更による影響の詳細分析が可能になります。"},
        {"OVERVIEW_PARAGRAPH_2",            "次は、データベースのリプレイを行うための一般的な手順です:"},
        {"OVERVIEW_BULLET_1",               "データベース上のワークロードを取得します。(タスク1)"},
        {"OVERVIEW_BULLET_2",               "オプションでAWRデータをエクスポートします。(タスク1)"},
        {"OVERVIEW_BULLET_3",               "ワークロード取得の開始時の取得データベースに一致させるため、テスト・システム上のリプレイ・データベースをリストアします。"},
        {"OVERVIEW_BULLET_4",               "必要に応じて、テスト・システムへの変更(アップグレードの実行など)を行います。"},
        {"OVERVIEW_BULLET_5",               "取得されたワークロードをテスト・システムにコピーします。"},
        {"OVERVIEW_BULLET_6",               "取得されたワークロードを前処理します。(タスク2)"},
        {"OVERVIEW_BULLET_7",               "リプレイ用にテスト・システムを構成します。"},
        {"OVERVIEW_BULLET_8",               "リストアされたデータベース上でワークロードをリプレイします。(タスク3)"},

        {"TEXT_CAPTURE_OPERATION",          "ワークロードの取得"},
        {"TEXT_PREPROCESS_OPERATION",       "ワークロードの事前処理"},
        {"TEXT_REPLAY_OPERATION",           "ワークロード・リプレイ"},
        {"TEXT_VIEW_CAPTURE_HISTORY",       "ワークロードの取得履歴の表示"},

        {"INFO_CAPTURE_OPERATION",          "本番環境からワークロードを取得します。これは必要に応じてデータベース再起動を設定するためスケジュールすることができます。"},
        {"INFO_PREPROCESS_OPERATION",       "前処理は、取得したワークロードをリプレイする準備を行います。この操作は、取得したワークロードごとに1回実行する必要があります。前処理は、テスト・データベースで最適に実行されます。取得されたワークロードは、テスト・データベースからアクセス可能である必要があります。"},
        {"INFO_REPLAY_OPERATION",           "本番データベースのテスト・コピー版で前処理済ワークロードをリプレイします。"},

        {"ACTIVE_CAPTURE_REPLAY",           "アクティブな取得とリプレイ"},
        {"TEXT_MONITOR_OPERATION",          "アクティブな取得またはリプレイの表示と停止"},
        {"INFO_MONITOR_OPERATION",          "アクティブな取得またはリプレイを表示するには、このオプションを選択します。"},
        {"OVERVIEW_BULLET_1_NUMBERED",      "1. データベース上のワークロードを取得します。"},
        {"OVERVIEW_BULLET_2_NUMBERED",      "2. ワークロード取得の開始時のSCNに、テスト・システム上のデータベースをリストアします。"},
        {"OVERVIEW_BULLET_3_NUMBERED",      "3. 必要に応じて、テスト・システムに対してアップグレードおよび必要な変更を行います。"},
        {"OVERVIEW_BULLET_4_NUMBERED",      "4. ワークロードをテスト・システムにコピーします。"},
        {"OVERVIEW_BULLET_5_NUMBERED",      "5. 取得されたワークロードを前処理します。"},
        {"OVERVIEW_BULLET_6_NUMBERED",      "6. リプレイ用にテスト・システムを構成します。"},
        {"OVERVIEW_BULLET_7_NUMBERED",      "7. リストアされたデータベース上でワークロードをリプレイします。"},
        {"INFO_VIEW_CAPTURE_HISTORY",       "データベース上のワークロードの取得履歴を表示するには、このオプションを選択します。"},
    };
}
