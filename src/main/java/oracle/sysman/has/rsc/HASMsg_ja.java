/*
 * Supplies Japanese text for the shared button captions, page labels and error headings as a
 * ListResourceBundle, keyed by the HASMsgID constants. ResourceBundle.getBundle loads it for the
 * ja locale when asked for the HASMsg base name.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup table from getContents on first use and throws
 * NullPointerException there if any key or value is null.
 */
public class HASMsg_ja extends ListResourceBundle
{
    /**
     * Returns the static array itself, not a copy.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Each row is a {key, text} pair, so getString(HASMsgID.YES) yields はい; keys not listed here
     * fall back to the parent bundle in the locale chain.
     */
    static final Object[][] contents = {
    {HASMsgID.CLUSTER_TYPE, "クラスタ"},
    {HASMsgID.CANCEL_BUTTON, "取消"},
    {HASMsgID.CONTINUE_BUTTON, "続行"},
    {HASMsgID.LOGIN_BUTTON, "ログイン"},
    {HASMsgID.SPECIFY_CLUSTER_CREDENTIALS, "クラスタ資格証明の指定"},
    {HASMsgID.PAGE_REFRESHED, "ページ・リフレッシュ"},
    {HASMsgID.REFRESH_BUTTON, "リフレッシュ"},
    {HASMsgID.YES, "はい"},
    {HASMsgID.NO, "いいえ"},
    {HASMsgID.RETURN, "戻る"},
    {HASMsgID.ERROR, "エラー"},
    {HASMsgID.VALIDATION_ERROR, "検証エラー"},
    {HASMsgID.WARNING, "警告"},
    {HASMsgID.INFORMATION, "情報"},
    {HASMsgID.LOGIN_FAILURE, "ログイン失敗"},
    {HASMsgID.REMOTE_OPERATION_EXCEPTION, "リモート操作例外"},
    {HASMsgID.COMMUNICATION_EXCEPTION, "通信例外"},
    {HASMsgID.IO_EXCEPTION, "I/O例外"},
    {HASMsgID.XML_PARSING_ERROR, "XML解析エラー"},
    {HASMsgID.REMOTE_OPERATION_RESULTS, "リモート操作結果"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_HEADER, "サポートされていないXMLバージョン"},
    {HASMsgID.UNSUPPORTED_XML_VERSION_MSG, "エージェントはサポートされていないXMLバージョンを使用してEnterprise Managerと通信しようとしています。これはエージェントのバージョンがEnterprise Managerより上の場合に起こることがあります。現在の操作は破棄されます。"},
    {HASMsgID.REMOTE_CLIENT_NULL_HDR, "リモート・クライアント・エラー"},
    {HASMsgID.REMOTE_CLIENT_NULL_MSG, "リモート・クライアントが使用できません。"},
    {HASMsgID.SUBMIT_BUTTON, "発行"},
    {HASMsgID.SPECIFY_HOST_CREDENTIALS, "ホスト資格証明の指定"},
    {HASMsgID.BACKEND_COMMAND, "Enterprise Managerは次のコマンドを実行します"},
    {HASMsgID.VIEW, "表示"},
    {HASMsgID.ADD, "追加"},
    {HASMsgID.EDIT, "編集"},
    {HASMsgID.REMOVE, "削除"},
    {HASMsgID.OK, "OK"},
    {HASMsgID.NOT_APPLICABLE, "N/A"},
    {HASMsgID.NONE, "なし"},
    {HASMsgID.SELECT_HOST, "ホストの選択"},
    {HASMsgID.SAVE, "保存"},
    {HASMsgID.SEARCH, "検索"},
    {HASMsgID.ADVANCED_SEARCH, "拡張検索"},
    {HASMsgID.SIMPLE_SEARCH, "簡易検索"},
    {HASMsgID.GO, "実行"},
    {HASMsgID.SELECT, "行の選択"}
};

 }
