/*
 * Supplies Japanese display strings for the target selection screens as fixed key/value pairs,
 * which Java's ResourceBundle machinery picks up when the bundle is requested for a Japanese
 * locale. The keys are shared with the other locale bundles, so a caller's lookup key must match
 * them exactly, including spellings such as SWITCH_TO_SINPLE_SEARCH.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _ja suffix on the class name against the locale, so
 * renaming the class breaks lookup for Japanese.
 */
public class TargetSelRB_ja extends ListResourceBundle
{
    /**
     * Returns the shared array itself, not a copy; ListResourceBundle reads it once on first
     * lookup and keeps the pairs in its own map.
     */
    public Object[][] getContents() 
       {return contents;}

    /**
     * Each row is a key and its text; entries with {0}, such as COMP_TGT_TABLE_TXT, expect the
     * caller to fill in a target name through MessageFormat-style formatting.
     */
    static final Object[][] contents =
        { {"TARGET_GUID", "ターゲットGUID"},
          {"TARGET_DISPLAY_NAME", "名前"},
          {"TARGET_TYPE_DISPLAY_NAME", "ターゲット・タイプ"},
          {"CURRENT_STATUS", "ステータス"},
          {"LOAD_TIMESTAMP", "タイムゾーンのロード"},
          {"TIMEZONE_DELTA", "タイムゾーン・デルタ"},
          {"TIMEZONE_REGION", "タイムゾーン・リージョン"},
          {"DISPLAY_NAME", "名前"},
          {"TYPE_DISPLAY_NAME", "ターゲット・タイプ"},
          {"SERVICE_TYPE", "サービス・タイプ"},
          {"HOST_NAME", "ホスト名"},
          {"EMD_URL", "EMD URL"},
          {"LAST_LOAD_TIME", "最新ロード時間"},
          {"COMP_TGT_TABLE_TXT", "ターゲット{0}のインスタンス"},
          {"COMP_TGT_TABLE_TIP_TXT", "一度に選択できるのは1つのターゲットのインスタンスのみです。別のターゲットのインスタンスを追加するには、すでに選択されているインスタンスを先に削除します。"},
          {"TARGET_TABLE_ERR_MSG",  "ターゲットを選択する必要があります。"},
          {"NO_TARGET_FOUND", "ターゲットが見つかりません。"},
          {"NO_SEARCH_PERFORMED", "検索は実行されていません。"},
          {"NO_TARGET_SELECTED", "ターゲットが選択されていません。"},
          {"SELECT_TARGET", "ターゲットの選択"},
          {"SELECT_INSTANCE", "インスタンスの選択"},
          {"SIMPLE_SEARCH", "簡易検索"},
          {"ADVANCED_SEARCH", "拡張検索"},
          {"SWITCH_TO_SINPLE_SEARCH", "簡易検索に切替え"},
          {"SWITCH_TO_ADVANCED_SEARCH", "拡張検索に切替え"},
          {"TARGET_TYPE", "ターゲット・タイプ"},
          {"TARGET_NAME", "ターゲット名"},
          {"ON_HOST", "ホスト上"},
          {"PLATFORM", "プラットフォーム"},
          {"TARGET_VERSION", "ターゲット・バージョン"},
          {"COMPOSITE_TGT_TYPE", "コンポジット・ターゲット・タイプ"},
          {"COMPOSITE_TGT_NAME", "コンポジット・ターゲット名"},
          {"MEMBER_TGT_TYPE", "メンバー・ターゲット・タイプ"},
          {"MEMBER_TGT_NAME", "メンバー・ターゲット名"},
          {"MEMBER_TGT_VERSION", "メンバー・ターゲット・バージョン"},
          {"MEMBER_TGT_PLATFORM", "メンバー・ターゲット・プラットフォーム"},
          {"MEMBER_TGT_ON_HOST", "ホストのメンバー・ターゲット"},
          {"ANY", "任意"},
          {"NO_TARGET_SEL_ERR_MSG", "このアクションを実行するには、1つ以上のターゲットを選択する必要があります。"},
          {"WILD_CARD_TIP_TEXT", "テキスト・フィールドで'%'と'*'をワイルドカード置換用に使用できます('%value'、'%value%'、'*value%'やこれらに類似したパターンなど)。"},
          {"TARGET_DOWN", "停止中のターゲット"},
          {"TARGET_UP", "稼働中のターゲット"},
          {"ERROR", "エラー"},
          {"AGENT_DOWN", "停止中のエージェント"},
          {"UNREACHABLE", "使用不可"},
          {"BLACKOUT", "ブラックアウト"},
          {"UNKNOWN", "不明"},
          {"SEL_INST_PAGE_TXT", "ターゲット{0}に関連付けられているインスタンスを選択してください。"},
          {"SEL_ALL_INSTANCES_TXT",  "すべてのインスタンスを選択することをお薦めします。"},
        };
}
