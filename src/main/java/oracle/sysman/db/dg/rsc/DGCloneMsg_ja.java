/*
 * Supplies Japanese message strings for the standby database creation screens as a
 * ListResourceBundle whose table can be extended before use. The constructor points the instance
 * table rcontents at the shared static contents array. setContents builds a larger array with the
 * caller's rows first and the existing rows after them, and getContents hands that table to the
 * bundle machinery. Once setInitialized(true) has been called, setContents returns without
 * changing anything, so extra rows must be merged before that call.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

//
// DGCloneMsg_ja.java -- Japanese resource class
//
public class DGCloneMsg_ja extends ListResourceBundle 
{

  /**
   * Per-instance table of key/value rows returned by getContents; it starts as the static contents
   * array and is replaced by a new, longer array on each accepted setContents call.
   */
  private Object[][] rcontents;
  /**
   * Defaults to false, so setContents keeps merging rows until setInitialized(true) is called.
   */
  private boolean m_initialized;
  
  public DGCloneMsg_ja()
  {
    super();
    // Only the array reference is assigned here, so the instance table begins as the very same
    // array as the shared static contents.
    rcontents = contents;
  }

  /**
   * @return Object[][]
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle reads this table when it first looks up a key and keeps its own lookup
    // from then on, so rows merged after the first lookup on this instance are not seen by
    // getString.
    return rcontents;
  }
  
  /**
   * Prepends newContents to the current table; a null argument throws NullPointerException at
   * newContents.length, and an empty array leaves an equal-length copy of the old rows.
   */
  public void setContents(Object[][] newContents)
  {
    // After initialization the table is frozen and the call is ignored silently.
    if (m_initialized == true)
    {
      return;
    }
    // The new table is exactly as long as both parts together, e.g. 3 existing rows plus 2 new
    // rows gives a table of 5.
    Object[][] tmpContents = new Object[rcontents.length + newContents.length][];
    int i = 0;
    // New rows fill slots 0 to newContents.length - 1, and i is left at newContents.length for the
    // next loop.
    for (i = 0; i < newContents.length; i++)
    {
      tmpContents[i] = newContents[i];
    }
    // Existing rows continue at the index where the first loop stopped; with 2 new and 3 old rows
    // they fill slots 2, 3 and 4.
    for (int k = 0; k < rcontents.length; k++)
    {
      tmpContents[i] = rcontents[k];
      i++;
    }
    // Rows are copied by reference into the new outer array, and the static contents array itself
    // is not modified; repeated calls stack up, with the rows from the latest call placed first.
    rcontents = tmpContents;
  }
  
  /**
   * The Boolean is auto-unboxed into the primitive field, so passing null throws
   * NullPointerException; passing false allows setContents to merge rows again.
   */
  public void setInitialized(Boolean val)
  {
    m_initialized = val;
  }

  /**
   * Each row pairs a message key with its Japanese text; values holding {0}, {1} or {2} are
   * patterns whose placeholders are filled from positional arguments when the message is
   * formatted.
   */
  static final Object[][] contents = {
			{"DELETE_BS_MSG_PROMPT", "スタンバイ・データベース作成後、ディレクトリ{0}を削除します。必要な最小ディスク領域は{1} {2}です。"},
			{"RETAIN_BS_MSG_PROMPT", "将来のスタンバイ・データベース作成のためにディレクトリ{0}を保存します。必要な最小ディスク領域は{1} {2}です。"},
			{"SELECT_DESTINATION_INSTRUCTION", "スタンバイ・データベースが作成されるホストとOracleホームを指定します。ホストは、検出されたEnterprise Managerターゲットで、プライマリ・データベースのホストのオペレーティング・システムと一致する必要があります。Oracleホームは、指定したホストに存在し、プライマリ・データベースのバージョンと一致する必要があります。"},
			{"LOCATION_INSTRUCTION", "スタンバイ・データベース・ファイルの場所を選択してください。スタンバイ・ファイルの名前および場所にプライマリ・データベースと同じ名前および場所を指定するか、またはスタンバイ・ファイルをOracle Optimal Flexible Architecture(OFA)ディレクトリ構造に格納することができます。"},
			{"BACKUP_SET_LOCATION_INTRO", "スタンバイ・ホストからプライマリ・データベースのバックアップ・ファイルにアクセスできるようにする方法を選択してください。"},
			{"OPTIONS_DIFF_HOST_INSTRUCTION", "プライマリ・データベースのバックアップ・ファイルを格納するための一時的なディレクトリがスタンバイ・ホストに必要です。このディレクトリは、スタンバイ・データベースが正常に作成された後で削除されます。"},
			{"OPTIONS_DIFF_HOST_INSTRUCTION2", "スタンバイ・ホストに一時ディレクトリは必要ありません。スタンバイ・ホストはプライマリ・データベースのバックアップに直接アクセスします。"},
			{"NFS_MOUNT_OPTION", "ネットワーク・パス名を使用してスタンバイ・ホストからプライマリ・ホストのステージング領域に直接アクセス"},
			{"NFS_MOUNT_TIP", "スタンバイ・ホストからプライマリ・ホストのステージング領域にアクセスできるネットワーク(NFSなど)パス名です。"},
			{"SELECT_ORACLE_HOME_HEADER", "スタンバイ・データベースの場所"},
			{"SOURCE_DBNAME_PROMPT", "プライマリ・データベース"},
			{"SOURCE_HOSTNAME_PROMPT", "プライマリ・ホスト"},
			{"DESTINATION_HOSTNAME_PROMPT", "スタンバイ・ホスト"},
			{"KEEP_SOURCE_DIR_PROMPT", "ファイル名と場所をプライマリ・データベースと同じ場所に保持"},
			{"KEEP_SOURCE_DIR_HINT", "データベース・ファイルは、プライマリ・データベースと同じ名前およびパスを使用して作成されます。各データベース・ファイルの場所をカスタマイズするには、「カスタマイズ」をクリックしてください。"},
			{"DESTINATION_SID_PROMPT", "スタンバイ・データベース属性"},
			{"DEST_DB_NAME_HEADER", "スタンバイ・データベース"},
			{"DESTINATION_GLOBAL_NAME_PROMPT", "スタンバイ・データベース名"},
			{"NEW_BACKUP_SET_PROMPT", "プライマリ・データベース稼働中にバックアップを実行"},
			{"EXISTING_BACKUP_SET_PROMPT", "以前のスタンバイ・データベース作成時に作成されたバックアップ"},
			{"COPY_DB_IIN_TIP", "プライマリ・ホストとスタンバイ・ホストの間の接続が必要です。ステージング領域は不要です。"},
			{"COPY_DB_SA_TIP", "プライマリ・ホストとスタンバイ・ホストの両方にステージング領域が必要です。"},
			{"EXISTING_DB_PROMPT", "既存のプライマリ・データベース・バックアップの使用"},
			{"RMAN_BACKUP_SET_INSTRUCTION", "レベル0(フル)またはレベル1(差分)のRMANバックアップを使用してスタンバイ・データベースを作成することができます。指定した場所にあるバックアップ・ファイルは、スタンバイ・ホストのOracleホームに転送され格納されます。"},
			{"OVERVIEW_TITLE", "スタンバイ・データベース作成の概要"},
			{"OPTIONS_SAME_HOST_INSTRUCTION", "プライマリ・データベースとスタンバイ・データベースが同じホスト上にあるため、スタンバイ・データベース・ファイルはOracle Optimal Flexible Architecture (OFA)ディレクトリ構造に置かれます。「カスタマイズ」をクリックして個々のファイル名を変更できます。"},
			{"OPTIONS_SAME_HOST_INSTRUCTION_9i", "プライマリ・データベースとスタンバイ・データベースが同じホスト上にあるため、スタンバイ・データベース・ファイルはOracle Optimal Flexible Architecture (OFA)ディレクトリ構造に置かれます。「カスタマイズ」をクリックして個々のファイル名を変更できます。"},
			{"OPTIONS_OMF_SAME_HOST_INSTRUCTION", "プライマリ・データベースでOracle Managed Files (OMF)を使用しているため、スタンバイ・データベースでも対称な構成を目的としてOMFを使用するよう構成されます。デフォルト値は、スタンバイ・ホストにある必要なOMFの場所に対して選択されています。"},
			{"SOURCE_HOST_CREDENTIAL_HEADER", "プライマリ・ホスト資格証明"},
			{"DEST_HOST_CREDENTIAL_HEADER", "スタンバイ・ホスト資格証明"},
			{"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "プライマリ・データベースのOracleサーバー・インストールを所有しているユーザーの資格証明を入力してください。"},
			{"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "既存のバックアップにアクセス可能なユーザーの資格証明を入力してください。"},
			{"NEW_BACKUP_SET_INSTRUCTION", "プライマリ・データベースのバックアップ・ファイルを格納するディレクトリを作成できるプライマリ・ホスト上の場所を指定します。"},
			{"NEW_BACKUP_SET_INSTRUCTION_TIP", "将来のスタンバイ・データベース作成のために、オプションでディレクトリを保存できます。"},
			{"EXISTING_BACKUP_SET_INSTRUCTION", "前のスタンバイ・データベース作成時から保存されているバックアップ・ファイルを含むプライマリまたはスタンバイ・ホスト上のディレクトリを指定します。"},
			{"DATABASE_FILE_LOCATIONS_HEADER", "スタンバイ・データベース・ファイルの場所"},
			{"WARNING_TITLE_TEXT", "スタンバイ・データベースの追加: 警告"},
			{"DEST_FILE_OVER_WRITE_SOURCE", "プライマリ・データベース・ファイルは次のファイルに上書きされます: "},
			{"OVERVIEW_NEW_BS", "スタンバイ・データベースの作成プロセスは、Enterprise Managerジョブとして実行されます。ジョブ{1}によりスタンバイ・データベース{0}が作成され、Data Guard構成に追加されます。"},
			{"GLOBAL_DB_NAME_PROMPT", "データベース名"},
			{"REVIEW_SOURCE_HEADER", "プライマリ・データベース"},
			{"REVIEW_DESTINATION_HEADER", "スタンバイ・データベース"},
			{"DATABASE_FILES_HEADER", "スタンバイ・データベース・ファイルの場所"},
			{"DATABASE_FILES_HEADER_1", "スタンバイ・データベース記憶域"},
			{"SHARE_SOURCE_WORKING_DIR", "プライマリ作業ディレクトリの共有"},
			{"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "スタンバイ・データベースの構成情報は、スタンバイ・ホスト上の指定したディレクトリにあるネットワーク構成ファイルに追加されます。"},
			{"DESTINATION_HOSTNAME_PROMPT", "スタンバイ・ホスト"},
			{"RMAN_BACKUP_SET_LOCATION_HINT", "プライマリ・データベースのRMANバックアップを含みます。"},
			{"DUPLICATE_INSTRUCTION", "プライマリ・データベース・ファイルは、スタンバイ・データベースのOracleホームに、Oracle Net接続を使用して直接コピーされます。ステージング領域は不要です。"},
			{"EXISTING_BACKUP_SET_LOCATION_HINT", "このディレクトリには、以前のスタンバイ・データベース作成時から保存されているバックアップ・ファイルが含まれています。"},
			{"BACKUP_SET_LOCATION_HEADER", "スタンバイ・ホストのバックアップ・ファイルへのアクセス"},
			{"TRANSFER_FILE_OPTION", "プライマリ・ホストのステージング領域からスタンバイ・ホストのステージング領域にファイルを転送"},
			{"SOURCE_BS_LOCATION_LABEL", "プライマリ・ホストのステージング領域"},
			{"DEST_BS_LOCATION_LABEL", "スタンバイ・ホストのネットワーク・パス名"},
			{"COMPRESS_BACKUP_FILES_HINT", "圧縮を行うと、バックアップ・ファイルのサイズおよび転送時間が削減されますが、データファイルのバックアップおよびリストアに時間がかかる場合があります。"},
			{"ASM_TARGET_NOT_EXIST_ERR", "選択したスタンバイ・ホストでEMターゲットとして管理されているASMインスタンスがありません。選択したホスト上でスタンバイ・データベースを作成するには、ASMインスタンスをEMターゲットとして追加する必要があります。"},
			{"SCHEDULE_INSTRUCTION", "バックアップ・ジョブの名前、説明および開始時間を指定してください。"},
			{"SOURCE_NAME", "プライマリ・データベース名"},
			{"NEW_NAME", "スタンバイ・データベース名"},
			{"SOURCE_MEMBER", "プライマリ・データベース・メンバー"},
			{"DEST_MEMBER", "スタンバイ・データベース・メンバー"},
			{"SOURCE_DIR_OBJ_PATH", "プライマリ・ディレクトリ・パス"},
			{"DIR_OBJ_PATH", "スタンバイ・ディレクトリ・パス"},
			{"SOURCE_DIR_OBJ_NAME", "プライマリ・ディレクトリ名"},
			{"DEST_DIR_OBJ_NAME", "スタンバイ・ディレクトリ名"},
			{"DATABASE_NOT_OPEN", "ターゲット・データベースがオープンされていません。スタンバイ・データベースを追加するには、データベースをオープンする必要があります。"},
			{"COL_TO_LOCATION", "スタンバイの場所"},
			{"COL_NAME", "名前"},
			{"COL_MEMBER", "メンバー"},
			{"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "プライマリ・データベースには、次のREDOログ・ファイルおよび制御ファイルが含まれています。"},
			{"SAME_DIR_PROMPT", "すべてのファイルを同じディレクトリに格納"},
			{"CUSTOM_PROMPT", "ファイルを別のディレクトリに格納"},
			{"DESTINATION_DBNAME_INSTRUCTION_PHYS", "新規スタンバイ・データベースのインスタンス名を入力してください。"},
			{"DG_COMPRESS_FILES", "バックアップ・ファイルの圧縮"},
			{"ASM_STANDBY", "検出されたASMインスタンスは次に選択するスタンバイ・ホストで必要です。該当する場合、ASMインスタンスにログインするように要求されます。"},
			{"ASM_STANDBY_TIP", "指定したスタンバイ・ホストで実行中のASMインスタンスがない場合、作成または検出してからスタンバイ・データベースの作成を続行する必要があります。"},
			{"STORAGE_TIP", "データベース・ファイルを従来のファイルシステムに置くか、RAWデバイスに置くかを選択してください。"},
			{"EXISTING_BACKUP_SET_HINT", "スタンバイ・データベースの追加ウィザードによりバックアップが実行されました。"},
};

}
