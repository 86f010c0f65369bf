/*
 * Supplies the Japanese labels and advice sentences for the same configuration advice pages, under
 * the same keys as the Italian bundle, and the standard ResourceBundle lookup picks it for a
 * Japanese locale. getContents hands the array to ListResourceBundle, which loads it once into its
 * own map on the first lookup. Punctuation differs by locale and is used as written: the
 * breadcrumb starts with "> " without a leading space, and the two timestamp labels end with a
 * full-width colon instead of a space.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * This class provides the list of NLS messages 
 * to be used for Rules Configuration Advisor feature.
 *
 * This class will store all the details such as NLS labels and messages.
 *
 */
public class RulesMsg_ja extends ListResourceBundle {
	
  /**
   * Overrides ListResourceBundle.getContents(). Returns nls keys and 
   * corresponding nls resources <br>
   * @return Object[][] 
   */
  public Object[][] getContents() {
    // Returns the same array held in contents, so the pairs are read as they are at the first
    // lookup and are not read again afterwards. Every key and value must be non-null, and every
    // key must be a String, or loading the map fails. A key listed twice keeps its last value, and
    // a key not in the array goes to the parent bundle or throws MissingResourceException.
    return contents;
  }
  /* Arrays of nls keys and corresponding nls resources */
  public final Object[][] contents = { 
    { "RULES_GENERAL_TITLE", "Oracle Enterprise Manager - 構成アドバイス" }, 
    { "RULES_GENERAL_HEADER", "構成アドバイス" },
    { "RULES_GENERAL_BREADCRUMB", "> 構成アドバイス" },
    { "VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "構成の表示" },
    { "REFRESH_BUTTON", "リフレッシュ" },
    { "CONTROL_FILES_MSG", "2つ以上の制御ファイルを使用し、これらを異なるディスク上に多重化してください"},
    { "HIDDEN_PARAMETERS_MSG", "Oracleマニュアルに記載されたパラメータを使用してください" },
    { "SPFILE_USAGE_MSG", "変更を動的に更新するには、サーバー・パラメータ・ファイルを使用してください" },
    { "REDOLOG_FILES_MSG", "3つ以上のREDOログ・ファイルを使用してください。" },
    { "SYSTEM_RB_MSG", "UNDO領域には、SYSTEM表領域ではなく専用の領域を使用してください" },
    { "REDOLOG_SIZE_MSG", "サイズが1MB以上のREDOログ・ファイルを使用してください" },
    { "BLOCK_CHECKSUM_MSG", "パフォーマンスのオーバーヘッドを避けるため、db_block_checksumをTRUEに設定するのは、診断条件の場合のみにしてください" },
    { "DICTIONARY_TBSP_MSG", "DICTIONARY表領域に均一エクステント・サイズを使用するか、またはローカル管理表領域を使用してください" },
    { "UNLIMITED_AUTOEXT_MSG", "自動拡張可能データファイルには、最大サイズを指定してください" },
    { "UNDO_TBSP_MSG", "手動UNDOおよびロールバック・セグメントを使用するかわりに、自動UNDO領域管理を使用してください" },
    { "FORCE_LOGGING_MSG", "プライマリ・データベースは強制ロギング・モードではありません。プライマリ・データベースを強制ロギング・モードにして(データベース強制ロギングに変更)、スタンバイ・データベースに伝播してはいけないプライマリ・データベースのロギングされていない直接書込みから保護することをお薦めします。" },    
    { "RECOVERY_DEST_MSG", "フラッシュ・リカバリ領域の場所が設定されていません。すべてのリカバリ・コンポーネントに対して統合された記憶域の場所が提供されるよう、フラッシュ・リカバリ領域の場所を設定することをお薦めします。フラッシュ・リカバリ領域の場所は「リカバリ設定」から指定してください。" },    
    { "RECOVERY_SIZE_MSG", "フラッシュ・リカバリ領域サイズは、データベース・サイズの3倍にすることをお薦めします。フラッシュ・リカバリ領域サイズは「リカバリ設定」から推奨値で設定してください。" },    
    { "CONTROLFILE_AUTOBACKUP_MSG", "制御ファイルの自動バックアップが有効になっていません。制御ファイルのバックアップはバックアップおよびリカバリにおける重要な側面です。データベースをマウントまたはオープンするためのアクセス可能な制御ファイルをいつも保持するため、この機能を「バックアップ設定」で有効にします。" },
    { "RULE", "ルール" },
    { "DATABASE_GROUP", "データベース・グループ" },
    { "ERROR", "エラー" },
    { "TARGET", "ターゲット" },
    { "NO_DATA", "データが見つかりません" },
    { "CONTROL_FILES", "制御ファイル" },
    { "HIDDEN_PARAMETERS", "非表示パラメータ" },
    { "SPFILE_USAGE", "spfileの使用方法" },
    { "REDOLOG_FILES", "REDOログ・ファイル" },
    { "SYSTEM_RB", "SYSTEMロールバック・セグメント" },
    { "REDOLOG_SIZE", "REDOログ・サイズ" },
    { "BLOCK_CHECKSUM", "ブロック・チェックサム" },
    { "DICTIONARY_TBSP", "ディクショナリ表領域" },
    { "UNLIMITED_AUTOEXT", "無制限自動拡張" },
    { "UNDO_TBSP", "UNDO領域管理" },
    { "CONFIG_SETTINGS_STATUS", "構成設定ステータス" },
    { "NO_RECOMMENDED_SETTINGS", "構成アドバイスが見つかりません。" },
    { "FORCE_LOGGING", "強制ロギング" },
    { "RECOVERY_DEST","フラッシュ・リカバリ領域の場所" },
    { "RECOVERY_SIZE","フラッシュ・リカバリ領域サイズ(MB)" },
    { "CONTROLFILE_AUTOBACKUP","制御ファイルの自動バックアップ" },
    { "REFRESHED_AT","リフレッシュ:" },
    { "DATA_LAST_COLLECTED_AT","最新データ収集:" },
    { "INTERNAL_ERR", "内部エラー"},
    { "SQL_EXCEPTION", "エラー: SQL例外"},
    { "INVALID_REP_TGT", "無効なリポジトリ接続またはターゲット"},
    { "PAGE_REFRESHED", "ページ・リフレッシュ"}
  };
}
