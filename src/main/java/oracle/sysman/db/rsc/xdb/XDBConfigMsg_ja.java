/*
 * Supplies the Japanese display text for the XDB configuration pages as a ListResourceBundle,
 * where each row of the contents table pairs a message key with the string shown to the user.
 * ResourceBundle.getBundle picks this class by the standard "_ja" locale suffix on the base bundle
 * name, then calls getContents to build its key lookup. The keys cover parameter table headings,
 * FTP, HTTP, HTTPS and NFS parameter labels, the MIME and language, encoding and character set
 * mapping editors, the welcome file list, tooltips and save confirmations. Callers must ask for
 * keys spelled exactly as listed here, and each value is returned unchanged.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; key lookup, key enumeration and the fallback to a parent
 * bundle when a key is missing all come from ListResourceBundle and ResourceBundle, so a key
 * absent from this table and its parents makes getString throw MissingResourceException.
 */
public class XDBConfigMsg_ja extends ListResourceBundle
                            implements XDBConfigMsgID
{
  /**
   * Each inner array must hold exactly two elements, a String key followed by its value;
   * ListResourceBundle copies the rows into a map in order and throws NullPointerException if
   * either element is null, and a key listed twice would keep only its later value. The trailing
   * commas after some values, as in XDBCONFIG_NOMAPPINGS_FOUND or DISABLE_NFS_PARAMETERS, are
   * legal in Java array initializers and add no third element. The "*" under
   * XDBCONFIG_STATIC_PARAMTOKEN is the marker that XDBCONFIG_STATIC_PARAMMSG and
   * XDBCONFIG_DYNAMICPARAM_INFO explain, so changing one means checking the others. Double quotes
   * inside a value, as in ELEMENT_VALUE_TIP, are escaped with backslashes. Defaults named in the
   * NFS tooltips, such as port 2046, tcp and local_listener, are plain text only, and nothing here
   * reads or enforces them.
   */
  static final Object[][] contents = {
                { "XDBCONFIG_TITLE", "XDB構成" },
                { "XDBCONFIG_PAGEDESC","ここに示すパラメータは、Oracle XML DB Protocol Serverが使用します。動的パラメータのみが編集可能です。" },
                { "NOPARAMETERSFOUND","XDB構成パラメータが見つかりません" },
                { "XDBPARAMTABLE_COL_BASIC","基本" },
                { "XDBPARAMTABLE_COL_CATEGORY","カテゴリ" },
                { "XDBPARAMTABLE_COL_DEFAULT","デフォルト" },
                { "XDBPARAMTABLE_COL_DYNAMIC","動的" },
                { "XDBPARAMTABLE_COL_HELP","ヘルプ" },
                { "XDBPARAMTABLE_COL_NAME","名前" },
                { "XDBPARAMTABLE_COL_REVISIONS","改訂" },
                { "XDBPARAMTABLE_COL_TYPE","タイプ" },
                { "XDBPARAMTABLE_COL_VALUE","値" },
                { "XDBCONFIG_PAGEINFO","ここに示す構成パラメータは、Oracle XML DB Protocol Serverを構成するためのXMLデータベース・リソース/xdbConfig.xmlからのものです。" },
  				{ "NFS_PARAMETERS_PAGEINFO","このページではパスをエクスポートするためサーバー上のアクセス制御を構成します。クライアント・マシンでNFSを構成する場合は、OS管理者にご相談ください。このページのフィールドはすべて必須です。" },
                { "XDBCONFIG_DYNAMICPARAM_INFO","*は、変更を有効にするためにデータベースの再起動が必要なパラメータを示します。" },
                { "XDBCONFIG_COMMONPROTOCOLS_HDR","FTP、HTTPおよびWebDAVプロトコルの共通パラメータ" },
                { "XDBCONFIG_FTPPROTOCOL_HDR","FTPプロトコル・パラメータ" },
                { "XDBCONFIG_HTTPPROTOCOL_HDR","HTTPプロトコル・パラメータ" },
                { "XDBCONFIG_RELATEDLINKS","関連リンク" },
                { "XDBCONFIG_MIMEMAPPINGS","MIMEマッピング" },
                { "XDBCONFIG_OTHERMAPPINGS", "言語、エンコーディングおよびキャラクタ・セット・マッピング" },
 				{ "XDBCONFIG_NFS_PARAMETERS","NFSプロトコル・パラメータ" },
                { "XDBCONFIG_WELCOMELIST","初期ファイル・リスト" },
                { "XDBCONFIG_SESSION_POOL_SIZE","セッション・プール・サイズ" },
                { "XDBCONFIG_SESSPOOLSIZE_INFO","プール内のセッション数" },
                { "XDBCONFIG_CALLTIMEOUT","コール・タイムアウト(秒)" },
                { "XDBCONFIG_SESSIONTIMEOUT","セッション・タイムアウト(秒)" },
                { "XDBCONFIG_SESSIONTIMEOUT_INFO_1","プロトコル固有の値が使用可能でない場合に" },
                { "XDBCONFIG_SESSIONTIMEOUT_INFO_2","使用されるデフォルト値" },
                { "XDBCONFIG_DEFLOCKTIMEOUT","デフォルトのロック・タイムアウト(秒)" },
                { "XDBCONFIG_FTPPORT","FTPポート" },
                { "XDBCONFIG_HTTPPORT","HTTPポート" },
                { "XDBCONFIG_HTTPPROTOCOL","HTTPプロトコル" },
                { "XDBCONFIG_HTTP2PORT","HTTPSポート" },
                { "DISABLE_HTTP2","HTTPSポート&プロトコルの無効化" },
                { "XDBCONFIG_HTTP2PROTOCOL","HTTPSプロトコル" },
                { "XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT","FTPポート、HTTPポートおよびHTTPSポート" },
                { "XDBCONFIG_HTTP2PORT_HTTP2PROTOCOL_INFO","HTTPSポートを無効にするには、「HTTPSポート」と「HTTPSプロトコル」の両方に空白値を入力します。" },
                { "XDBCONFIG_SERVERNAME","サーバー名" },
                { "XDBCONFIG_MAXHDRSIZE","ヘッダーの最大サイズ(KB)" },
                { "XDBCONFIG_MAXREQBODY", "リクエスト本体の最大サイズ(MB)" },
                { "XDBCONFIG_MAXREQBODY_INFO","このサイズを超えるデータは無視されます" },
                { "XDBCONFIG_DEFCHARSET", "デフォルトのURLキャラクタ・セット" },
                { "XDBCONFIG_DEFCHARSET_INFO_1", "使用されているデフォルトのURLキャラクタ・セット" },
                { "XDBCONFIG_DEFCHARSET_INFO_2", "リクエストに指定されていない場合" },
                { "XDBCONFIG_STATIC_PARAMMSG","*は、そのパラメータが変更された場合、値を有効にするためにデータベースの再起動が必要であることを示します。" },
                { "XDBCONFIG_STATIC_PARAMTOKEN","*" },
                { "XDBCONFIG_NOUPDATE_MSG","XDB構成を変更する更新権限がありません。" },
                { "XDBCONFIG_MIMEMAP_INFO","XMLデータベース・リソースにMIMEタイプが定義されていない場合はこれらのMIMEタイプが使用されます。" },
                { "XDBCONFIG_EXTENSION","拡張子" }, 
                { "XDBCONFIG_MIMEMAP_MIMETYPE","MIMEタイプ" }, 
                { "XDBCONFIG_REMOVE","削除" }, 
                { "XDBCONFIG_ADD5ROWS","5行追加" },
                { "XDBCONFIG_DELETE","削除" },
                { "XDBCONFIG_NOMAPPINGS_FOUND","マッピングが見つかりません。",},
 				{ "XDBCONFIG_NOFILES_FOUND","ファイルが見つかりません。",},
                { "XDBCONFIG_LANGMAP_HEADER","言語" },
                { "XDBCONFIG_ENCODMAP_HEADER","エンコーディング" },
                { "XDBCONFIG_CHARSET_HEADER","キャラクタ・セット" },
                { "XDBCONFIG_LANGMAP_LANG","言語" },
                { "XDBCONFIG_MAP_INFO","XMLデータベース・リソースにマッピングが定義されていない場合は、これらのマッピングが使用されます。" },
                { "XDBCONFIG_LANGMAP_INFO","XMLデータベース・リソースに言語が定義されていない場合はこれらの言語マッピングが使用されます。" },
                { "XDBCONFIG_ENCODMAP_INFO","XMLデータベース・リソースにエンコーディングが定義されていない場合はこれらのエンコード・マッピングが使用されます。" },
                { "XDBCONFIG_ENCODMAP_ENCODING", "エンコーディング" },
                { "XDBCONFIG_CHARSET_INFO","XMLデータベース・リソースにキャラクタ・セットが定義されていない場合はこれらのキャラクタ・セット・マッピングが使用されます。" },
                { "XDBCONFIG_CHARMAP_CHARSET","キャラクタ・セット" },
 				{ "ALL_NFS_PARAMETERS","すべてのNFSパラメータ" },
                { "DISABLE_NFS_PARAMETERS","無効化", }, 
                { "ENABLE_NFS_PARAMETERS", "有効化" }, 
 				{ "NFS_COMMON_PARAMETERS", "共通パラメータ" },
                { "NFS_PORT","NFSポート "}, 
                { "NFS_PROTOCOL","NFSプロトコル" },
                { "NFS_LISTENER","NFSリスナー" },
                { "NFS_LOG_FILE_PATH","ログ・ファイル・パス" },
 				{"NFS_LOG_LEVEL" ,"ログ・レベル" },
 				{ "READ_ONLY","読取り専用" }, 
 				{ "READ_WRITE", "読取り-書込み" },
                { "NO_CLIENTS_FOUND","NFSクライアントが見つかりません" },
                {"NO_EXPORT_PATHS_FOUND" ,"NFSエクスポート・パスが見つかりません。"},
                { "ADD_ROW", "行を追加"},
 				{ "NFS_PORT_TOOL_TIP", "XDBパスのエクスポート用にNFSサーバーで使用されているポート番号。デフォルト値は2046です。" },
 				{ "NFS_PROTOCOL_TOOL_TIP", "パスのエクスポート用にNFSサーバーで使用されているプロトコル。デフォルト値はtcpです" },
 				{ "NFS_LISTENER_TOOL_TIP", "NFSリスナーの名前を指定します。デフォルト値はlocal_listenerです。" },
                { "NFS_LOG_FILE_PATH_TOOL_TIP", "ログ・ファイル・パス" },
                { "NFS_LOG_LEVEL_TOOL_TIP", "ログ・レベル" },
 				{ "NFS_SUB_NET_TOOL_TIP", "クライアントのサブネット - エクスポート対象のクライアント・グループを指定するサブネット(ネットマスクとともに使用)。" },
 				{ "NFS_DNS_NAME_TOOL_TIP", "クライアントのDNS名 - エクスポート対象のクライアント・グループを指定するDNS名(ネットマスクとともに使用)。" },
 				{ "NFS_ADDRESS_TOOL_TIP", "クライアントのIPアドレス - エクスポート対象のクライアント・グループを指定するIPアドレス(ネットマスクとともに使用)。" },
 				{ "NFS_NETMASK_TOOL_TIP", "サブネット・マスク - エクスポート・パスに指定されたクライアント・グループにクライアントが属するかどうかを判別するために、クライアント・アドレスに適用されるネットマスク。" },
 				{ "NFS_PATH_TOOL_TIP", "エクスポート・パス - クライアントにエクスポートされる、NFSサーバー上の指定フォルダのパス。このパスにより、NFS経由でクライアントに表示されるファイルシステムのサブツリーが指定されます。" },
 				{ "NFS_MODE_TOOL_TIP", "エクスポート・モード - エクスポート対象のサブファイルシステムのアクセス権を定義します。" },
 				{ "ELEMENT_NAME_TIP", "グループ化のタイプには、クライアントの識別に使用されるサブネット、DNS名またはIPアドレスのいずれかを指定できます。これらのクライアントは、XDBのNFSエクスポート・パスの確認が可能なクライアントです。" },
                { "ELEMENT_VALUE_TIP", "サブネット・マスク、DNS名またはIPアドレスの値のいずれかを指定して、XDBのNFSエクスポート・パスの確認が可能なクライアント・グループを識別します。DNS名には、\"corp.example\"などの任意の有効アドレスを指定できます。IPアドレス、サブネット・マスクは[0-255].[0-255].[0-255].[0-255]の書式か、有効なIPv6書式で指定します。"},
 				{ "NFS_PARAMETERS_SAVE", "NFSパラメータは正常に変更されました" },
 				{ "NFS_CLIENTS_HEADER", "NFSクライアント・グループ"},
 				{ "NFS_CLIENTS_INFO", "NFS経由でエクスポートされたXDBパスの確認が可能なクライアントのグループを指定します。" },
                { "NFS_SUB_NET", "クライアントのサブネット" },
                { "NFS_DNS_NAME", "クライアントのDNS名" },
                { "NFS_ADDRESS", "クライアントのIPアドレス" },
                { "ELEMENT_NAME", "タイプ" },
                { "ELEMENT_VALUE", "アドレス" },
                { "NFS_NETMASK", "サブネット・マスク" },
        		{ "NFS_EXPORT_PATHS_HEADER", "NFSエクスポート・パス"},
                { "NFS_EXPORT_PATHS_INFO", "NFS経由でクライアントに表示されるXDBパスのリストを指定します。" },
 				{ "NFS_PATH", "エクスポート・パス"},
 				{ "NFS_MODE", "エクスポート・モード" },
                { "XDBCONFIG_WELCOMEFILENAME","ファイル名" },
                { "XDBCONFIG_WELCOMEFILE_INFO","サーバーが使用する初期ファイルのリスト" },
           { "XDBCONFIG_WELCOMEFILEADD","初期ファイルの追加",}, 
           { "XDBCONFIG_MAINPAGESAVE","XDB構成は正常に変更されました" }, 
           { "XDBCONFIG_MIMEPAGESAVE","MIMEマッピングは正常に変更されました", }, 
		   { "XDBCONFIG_OTHERMAPPAGESAVE", "マッピングは正常に変更されました" },
           { "XDBCONFIG_WELCOMEFILESAVE","初期ファイルは正常に変更されました" }, 
           { "XDBCONFIG_NOCHANGES","何も変更されていません" },
           { "NFS_DISABLE_SUCCESS", "NFSパラメータは正常に無効化されました。" },
				};

    /**
     * Overrides the one abstract method of ListResourceBundle, which the superclass calls when it
     * first needs to resolve a key rather than at construction time.
     */
    @Override
    public Object[][] getContents(){
        // Returns the shared static array itself instead of a copy. Every instance of this bundle
        // therefore hands the same rows to ListResourceBundle, which reads them once to fill its
        // internal map, so later lookups go to that map and do not scan this array again.
        return contents;
    }
}
