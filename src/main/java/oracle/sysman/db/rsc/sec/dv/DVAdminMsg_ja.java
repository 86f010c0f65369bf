/*
 * Japanese texts for the Database Vault view screens, picked by ResourceBundle.getBundle through
 * the _ja suffix and served by key from the contents pairs.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * Keys missing here are taken from the parent bundle for the broader locale, and getString throws
 * MissingResourceException when no bundle has them.
 */
public class DVAdminMsg_ja extends ListResourceBundle
{
   /**
    * Loaded lazily: ListResourceBundle calls this on the first key lookup.
    */
   public Object[][] getContents()
   {
     return contents;
   }

   /**
    * Keys follow the same order as the other locale bundles. These texts hold raw Japanese
    * characters, so javac must read the file with an encoding that has them, such as UTF-8. The
    * pieces joined with + carry no spaces because Japanese sentences are not separated by them.
    */
   static final Object[][] contents =
   {
     {"DV_VIEW_REALM_HEADER", "レルムの表示"},
    {"DV_VIEW_REALM_INS_TXT", "レルムは、データベース・オブジェクトの周囲のエンベロープとして機能します。"+
                              "これにより、認可されていないアクセスからこれらのオブジェクトを保護します。"+
                              "レルム認可ユーザーのみがこれらのオブジェクトにアクセスできます。"},
    {"DV_VIEW_GENERAL_HEADER", "一般"},
    {"DV_VIEW_NAME_TXT", "名前"},
    {"DV_VIEW_TYPE_TXT", "タイプ"},
    {"DV_VIEW_OWNER_TXT", "所有者"},
    {"DV_VIEW_DESC_TXT", "説明"},
    {"DV_VIEW_STATUS_TXT", "ステータス"},
    {"DV_VIEW_AUDIT_OPTION_TXT", "監査オプション"},
    {"DV_VIEW_USER_TXT", "ユーザー"},
    {"DV_VIEW_RULE_SET_TXT", "ルール・セット"},
    {"DV_VIEW_REALM_SEC_OBJ_TXT", "レルム・セキュア・オブジェクト"},
    {"DV_VIEW_REALM_SEC_OBJ_INS_TXT", "レルムによって保護されているオブジェクトをリストします。"},
    {"DV_VIEW_REALM_AUTH_USR_TXT", "レルム認可ユーザー"},
    {"DV_VIEW_REALM_AUTH_USR_INS_TXT", "レルム内で保護されているオブジェクトへのアクセス権があるユーザーをリストします。"},
    {"DV_VIEW_REALM_AUTH_OPT_TXT", "認可オプション"},
    {"DV_VIEW_COMMAND_HEADER", "コマンド・ルールの表示"},
    {"DV_VIEW_COMMAND_INS_TXT", "このコマンドは、ルール・セットの評価が成功した場合のみ、適用可能なオブジェクトで実行できます。"},
    {"DV_VIEW_APPLICABLE_OBJ_OWNER_TXT", "適用可能なオブジェクト所有者"},
    {"DV_VIEW_APPLICABLE_OBJ_NAME_TXT", "適用可能なオブジェクト名"},
    {"DV_VIEW_APPLICABLE_RULE_SET_TXT", "適用可能なルール・セット"},
    {"DV_VIEW_SECURE_APPLICATION_ROLE_HEADER", "セキュア・アプリケーション・ロールの表示"},
    {"DV_RULESET_HEADER", "ルール・セットの表示"},
    {"DV_RULESET_RULES_HEADER", "ルール"},
    {"DV_RULESET_RULES_EXP", "ルール式"},
    {"DV_VIEW_RULESET_INS_TXT", "ルール・セットはルールの集合として機能します。"}
   };
}
