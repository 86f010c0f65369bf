/*
 * Supplies Japanese display text for screens that show database control files: their general
 * details, record sections, mirror copies, automatic backup and backup to a trace file. Java's
 * ResourceBundle lookup picks this class for Japanese locales because of the _ja suffix, asks it
 * once for its key/value table, and then answers lookups by key from that table. Keys missing here
 * are taken from the parent bundle, if one exists.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only has to supply the table. Key lookup, caching
 * and the fallback to a parent bundle are handled by the base class, and getObject throws
 * MissingResourceException when no bundle in the chain has the key.
 */
public class ControlfileMsg_ja extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
     * constructor must stay even though it does nothing.
     */
    public ControlfileMsg_ja() {
    }

    /**
     * ListResourceBundle calls this when it first needs its lookup table and copies the pairs into
     * it. Changes made to the array after that point are not seen by lookups.
     */
    public Object[][] getContents() {
        // The static array itself is returned, so every caller of this method shares the same
        // rows.
        return contents;
    }

    /**
     * Each row is a two-element pair: the String key first, then the localized value. Values that
     * contain {0}, {1} and so on are patterns, and the calling code fills in those numbered slots.
     * Values containing \n produce line breaks when shown. The keys are used by code outside this
     * table, so a key must keep its exact spelling even where it looks odd.
     */
    static final Object[][] contents = new Object[][] { 
    { "CONTROLFILE_GENERAL_TITLE",                       "Oracle Enterprise Manager - 制御ファイルのレコード・セクション" }, 
    { "CONTROLFILE_RECORD_SECTION_TITLE",                "Oracle Enterprise Manager - 制御ファイル一般"}, 
    { "CONTROLFILES_TITLE",                              "Oracle Enterprise Manager - 制御ファイル"},
    { "SHOW_DESCRIPTION_TITLE",                          "Oracle Enterprise Manager - 説明の表示"},
    { "CONFIRMATION_TITLE",                              "確認"},
    { "GENERAL",                                         "一般" },
    { "ADVANCED",                                        "拡張" },
    { "RECORD_SECTION",                                  "レコード・セクション" },
    { "CONTROLFILE_INFORMATION",                         "制御ファイルの情報" },
    { "CONTROLFILE_RECORD_SECTION_INFORMATION",          "制御ファイルのレコード・セクション情報" },
    { "CONTROLFILE_RECORD_INFORMATION",                  "制御ファイルのレコード情報" },
    { "CONTROLFILES_DESCRIPTION",                        "制御ファイルはデータベースの物理構造のステータスを格納します。データベース処理には非常に重要です。" }, 
    { "DATABASE_ID",                                     "データベースID" },
    { "CONTOLFILE_TYPE",                                 "制御ファイル・タイプ" },
    { "CONTROLFILE_CREATION_DATE",                       "制御ファイル作成日" },
    { "CONTROLFILE_SEQUENCE_NUMBER",                     "制御ファイル順序番号" }, 
    { "LAST_CHANGE_NUMBER",                              "最終変更番号" },
    { "DATE_LAST_MODIFIED",                              "最終変更日" },
    { "AUTOBACKUPCTRLFILES",                             "制御ファイル自動バックアップ" }, 
    { "AUTOBACKUP_ENABLE_LINK",                          "有効にするには、ここをクリックしてください" }, 
    { "AUTOBACKUP_DISABLE_LINK",                         "無効にするには、ここをクリックしてください" }, 
    { "ENABLED",                                         "有効" },
    { "DISABLED",                        				 "無効" },
    { "CONTROLFILE_MIRROR_IMAGES",                       "制御ファイル・ミラー・イメージ" }, 
    { "ORACLE_STRONGLY_RECOMMENDS",                      "Oracleではデータベースに2つ以上の制御ファイルを用意し、それぞれ別のディスクに格納しておくことをお薦めしています。ディスク障害により制御ファイルが破損した場合、別のディスクの破損していない制御ファイルを使用して、制御ファイルを再度格納できます。データベースの初期化パラメータ・ファイルで格納先を指定できます。" }, 
    { "BACKUP_TO_TRACE",                                 "トレース用制御ファイルのバックアップ" }, 
    { "VALID",                                           "有効" }, 
    { "VALID_CAPS",                                      "VALID" }, 
    { "FILE_NAME",                                       "ファイル名" }, 
    { "FILE_DIRECTORY",                                  "ファイル・ディレクトリ" }, 
    { "TYPE",                                            "タイプ" },
    { "RECORD_SIZE",                                     "レコード・サイズ" },
    { "RECORDS_TOTAL",                                   "レコード合計" },
    { "RECORDS_USED",                                    "使用レコード" }, 
    { "DESCRIPTION",                                     "説明" },
    { "RECORD_SECTION_TYPE",                             "レコード・セクション・タイプ" },
    { "FAILED_BACKUP",                                   "制御ファイル・オブジェクトのバックアップに失敗しました: " },
    { "CONTROLFILE_RECSEC_REC_TOT_USD_DESC",             "制御ファイルで、{0}レコードに現在割り当てられている領域の合計容量(バイト): {1}" }, 
    { "CONTROLFILE_RECSEC_PARAMETER_DESC",               "制御ファイルで、{0}レコードに現在割り当てられている領域の合計容量(バイト): {1}\n格納可能な{2}レコードの最大数を変更するには、CREATE CONTROLFILEコマンドで{3}パラメータを変更して制御ファイルを再作成する必要があります。" }, 
    { "CONTROLFILE_RECSEC_REDOLOG_DESC",                 "制御ファイルで、{0}レコードに現在割り当てられている領域の合計容量(バイト): {1}\nデータベースに対して作成できるREDOログ・グループの最大数: {0}\n各REDOログ・グループに対するメンバーの最大数: {1}\nREDOログ・グループの最大数を変更するには、CREATE CONTROLFILEコマンドでMAXLOGFILESパラメータを変更し、制御ファイルを再作成する必要があります。REDOログ・グループ当たりのメンバーの最大数を変更するには、CREATE CONTROLFILEコマンドでMAXLOGMEMBERSパラメータを変更し、制御ファイルを再作成する必要があります。" }, 
    { "ERROR",                                           "エラー" },
    { "UPDATE_MESSAGE",                                  "更新メッセージ" },
    { "CONTROLFILE_SUCCESSFULLY_BACKED_UP",               "制御ファイルは{0}でトレース用に正常にバックアップされました" },
    { "CONTROLFILES",                                    "制御ファイル" },
    { "BACKUP",                                          "トレースにバックアップ" },
    { "STATUS",                                          "ステータス" },
    { "CREATION_DATE",                                   "作成日" },
    { "SEQUENCE_NUM",                                    "順序番号" },
    { "HOST_NAME",                                       "ホスト名" },
    { "TOTAL_CF_SIZE",                                   "合計制御ファイル・サイズ(MB)" }
};
}
