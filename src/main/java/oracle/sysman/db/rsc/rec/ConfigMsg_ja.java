/*
 * Supplies the Japanese text for the backup and recovery settings screens as a locale-specific
 * resource bundle. The text covers labels, tooltips, intro paragraphs, status messages and error
 * messages for disk and tape backup configuration, backup set formats, retention policy, archived
 * redo log deletion policy and compression options. ResourceBundle.getBundle picks this class when
 * the requested locale is Japanese and the base name is this class name without its _ja suffix.
 * The class holds no logic of its own: ListResourceBundle calls getContents, turns the pairs into
 * its lookup table and answers getString calls from that table. A key absent here is looked up
 * through the parent bundle chain that getBundle sets up, and getString throws
 * MissingResourceException if no bundle in that chain has it.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle normally creates and caches instances by reflection through the
 * implicit public no-argument constructor. The class therefore has to stay public and keep that
 * constructor reachable.
 */
public class ConfigMsg_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, not application code, and reads the result once when it first
   * builds its key table. Each row must be a two-element array whose first element is a non-null
   * String key and whose second element is a non-null value, or the superclass throws
   * NullPointerException while loading.
   */
  public Object[][] getContents()
  {
    // The same static array object comes back on every call with no copy made, so every instance
    // of this bundle shares one set of rows.
    return contents;
  }
  
  /**
   * Each row is a key/value pair. Keys ending in _TIP hold tooltip or help text, keys ending in
   * _INTRO hold introductory paragraphs, and the rest hold labels, option names and messages. Row
   * order has no effect on lookup, because the superclass copies the rows into a hash map keyed by
   * the first element. When a key repeats, as OPTIMIZE does with identical text, the later row
   * replaces the earlier one in that map, so lookups return the same string either way. The
   * COMPRESS_OPTION values and the KB, MB and GB units are plain ASCII names, and MMV_EXAMPLE
   * shows a parameter string in the ENV=(NAME=VALUE, ...) form.
   */
  static final Object[][] contents =
  {
    {"BACKUP_SETTINGS", "バックアップ設定"},
    {"DEVICE", "デバイス"},
    {"BACKUP_SETS", "バックアップ・セット"},
    {"POLICY", "ポリシー"},
    {"MMV_PARMS", "MMVパラメータ"},
    {"OK", "OK"},
    {"CANCEL", "取消"},
    {"PARALLELISM", "並列性"},
    {"PARALLELISM_TIP", "ディスク・ドライブへの同時ストリーム"},
    {"DISK_CONFIG", "ディスク設定"},
    {"RECOVERY_AREA", "フラッシュ・リカバリ領域"},
    {"DISK_FORMAT", "ディスク・バックアップの場所"},
    {"DISK_LOCATION_TIP_RA", "フラッシュ・リカバリ領域が現在のディスク・バックアップの場所です。ディスク・バックアップの場所を上書きする場合、既存のディレクトリまたはディスク・グループを指定してください。"},
    {"DISK_LOCATION_TIP_NORA", "データベース・ファイルのバックアップ先である既存のディレクトリまたはディスク・グループの名前。場所を指定しない場合、データベース・ファイルはデフォルトの、Oracleホーム内のプラットフォーム固有の場所にバックアップされます。フラッシュ・リカバリ領域をディスク・バックアップの場所として構成することをお薦めします。それ以外の場合はOracleホームとは別の物理ディスクにある場所を指定してください。"},
    {"CONFIGURE_FRA", "フラッシュ・リカバリ領域の構成"},
    {"DISK_LOCATION_TIP_NORA_PRE10", "データベース・ファイルがバックアップされる既存のディレクトリまたはディスクグループの名前。場所を指定しない場合、データベース・ファイルはデフォルトの、Oracleホーム内のプラットフォーム固有の場所にバックアップされます。Oracleホームが常駐するディスク以外のディスクを指定することをお薦めします。"},
    {"DISK_LOCATION_TIP_RO_RA", "データベース・ファイルはフラッシュ・リカバリ領域の場所にバックアップされます。"},
    {"DISK_LOCATION_TIP_RO_DIR", "データベース・ファイルは指定したディレクトリまたはディスクグループにバックアップされます。"},
    {"DISK_LOCATION_TIP_RO_DEF", "データベース・ファイルはデフォルトの、Oracleホーム内のプラットフォーム固有の場所にバックアップされます。"},
    {"DISK_BACKUP_TYPE", "ディスク・バックアップ・タイプ"},
    {"TAPE_BACKUP_TYPE", "テープ・バックアップ・タイプ"},
    {"BACKUP_SET", "バックアップ・セット"},
    {"BACKUP_SET_TIP", "複数のバックアップ・ファイルを1つの出力ファイルにインターリーブすることでバックアップの効率が上がるOracleバックアップ・ファイルの形式。"},
    {"COMPRESSED_BACKUP_SET", "圧縮済バックアップ・セット"},
    {"COMPRESSED_BACKUP_SET_TIP", "サイズを縮小するためにデータを圧縮したOracleバックアップのセット。"},
    {"IMAGE_COPY", "イメージ・コピー"},
    {"IMAGE_COPY_TIP", "そのまま使用してリカバリを実行できる、データベース・ファイルのビット単位コピー。"},
    {"TEST_DISK", "ディスク・バックアップのテスト"},
    {"TAPE_CONFIG", "テープ設定"},
    {"CONFIGURE_TAPE", "テープ・バックアップの構成"},
    {"NUM_TAPES", "テープ・ドライブ"},
    {"NUM_TAPES_TIP", "テープ・ドライブへの同時ストリーム"},
    {"MMV_EXAMPLE", "例: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MOUNT_TIP", "バックアップの実行前にテープ・ドライブのマウントが必要です。保存前に「テープ・バックアップのテスト」をクリックして、テープ設定が有効であることを確認してください。"},
    {"MMV_LIBRARY", "メディア管理ベンダー・ライブラリのパラメータ"},
    {"TEST_TAPE", "テープ・バックアップのテスト"},
    {"CLEAR_TAPE_CONFIG", "テープ構成のクリア"},
    {"CLEAR_TAPE_CONFIG_SUCCESS", "テープ構成がクリアされました"},
    {"DISK_BACKUP_SUCCESS", "ディスク・バックアップのテストが成功しました"},
    {"TAPE_BACKUP_SUCCESS", "テープ・バックアップのテストが成功しました"},
    {"DISK_BACKUP_FAILURE", "ディスク・バックアップのテストが失敗しました"},
    {"TAPE_BACKUP_FAILURE", "テープ・バックアップのテストが失敗しました"},
    {"NO_DEFAULT_BEAN", "デフォルトのBeanが存在しません"},
    {"NO_REP_CONN", "リポジトリ接続が存在しません"},
    {"MMV_PARMS_INTRO", "対応するメディア管理ソフトウェアの各パラメータの名前と値を入力します。パラメータ文字列は名前および値に基づいて構成されます。"},
    {"NAME", "名前"},
    {"VALUE", "値"},
    {"LIMIT_SET_SIZE", "バックアップ・セットの最大サイズ"},
    {"LIMIT_PIECE_SIZE", "バックアップ・ピース(ファイル)の最大サイズ"},
    {"LIMIT_PIECE_SIZE_TIP", "各バックアップ・ピースのサイズを制限する値を指定します。"},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"GBYTES", "GB"},
    {"COPY_INTRO", "テープへのバックアップ時に生成する、同一バックアップの数を指定します。"},
    {"NUM_DF_COPY", "データファイル・バックアップのコピー"},
    {"NUM_DF_COPY_TIP", "データファイル・バックアップに対する、同一コピーの数を指定します。"},
    {"NUM_AL_COPY", "アーカイブログ・バックアップのコピー"},
    {"NUM_AL_COPY_TIP", "アーカイブログ・バックアップに対する、同一コピーの数を指定します。"},
    {"COPY_TIP", "次のパラメータは、異なるメディア・プール上では追加構成が必要です。"},
    {"BACKUP_POLICY", "バックアップ・ポリシー"},
    {"AUTOBACKUP", "各バックアップとデータベースの構成変更ごとに、制御ファイルおよびサーバー・パラメータ・ファイル(SPFILE)を自動的にバックアップ"},
    {"AUTOBACKUP_LOCATION", "自動バックアップ・ディスクの場所"},
    {"AUTOBACKUP_LOCATION_TIP_RA", "制御ファイルおよびサーバー・パラメータ・ファイルがバックアップされる既存のディレクトリまたはディスクグループの名前。場所を指定しない場合、ファイルはフラッシュ・リカバリ領域の場所にバックアップされます。"},
    {"AUTOBACKUP_LOCATION_TIP_NORA", "制御ファイルおよびサーバー・パラメータ・ファイルがバックアップされる既存のディレクトリまたはディスクグループの名前。場所を指定しない場合、ファイルはデフォルトの、Oracleホーム内のプラットフォーム固有の場所にバックアップされます。Oracleホームが常駐するディスク以外のディスクを指定することをお薦めします。"},
    {"OPTIMIZE", "バックアップ済の、読取り専用およびオフラインのデータファイルなどの未変更ファイルをスキップして、データベース全体のバックアップを最適化します"},
    {"OPTIMIZE", "バックアップ済の、読取り専用およびオフラインのデータファイルなどの未変更ファイルをスキップして、データベース全体のバックアップを最適化します"},
    {"EXCLUDE_TS", "データベース全体のバックアップから除外される表領域"},
    {"EXCLUDE_TS_INTRO", "データベース全体のバックアップから除外する表領域をこの表に移入します。「追加」ボタンを使用して表領域をこの表に追加します。"},
    {"EXCLUDE_TS_TIP", "これらの表領域は表領域バックアップを使用して個別にバックアップできます。"},
    {"EDIT", "編集"},
    {"BLOCK_CHANGE_ENABLE", "増分バックアップの高速化のためブロック変更トラッキングを有効化"},
    {"BLOCK_CHANGE_FILE", "ブロック変更トラッキング・ファイル"},
    {"BLOCK_CHANGE_FILE_TIP", "場所とファイルを指定します。指定しない場合、Oracle Managed Filesはデータベース領域に作成されます。"},
    {"RETENTION_POLICY", "保存ポリシー"},
    {"NO_DELETE", "すべてのバックアップの保存"},
    {"NO_DELETE_TIP", "バックアップはすべて手動で削除する必要があります"},
    {"RECOVERY_WINDOW", "リカバリに必要なバックアップを、指定日数内の任意の時間に保存(Point-in-Timeリカバリ)"},
    {"RECOVERY_WINDOW_TIP", "リカバリ・ウィンドウ"},
    {"DAYS", "日"},
    {"REDUNDANCY", "各データファイルについて、少なくとも指定回数の全体バックアップを保存"},
    {"REDUNDANCY_TIP", "冗長性"},
    {"NUMBER", "バックアップ"},
    {"AVAILABLE_TS", "使用可能な表領域"},
    {"OVERRIDE_BACKUP_POLICY", "バックアップ・ポリシーの上書き"},
    {"FORCE", "データベース全体のバックアップで、読取り専用およびオフラインのファイル(前回のバックアップ以降変更されていない場合でも)を含むすべてのファイルをバックアップ"},
    {"NOEXCLUDE", "表領域の除外を上書き"},
    {"OVERRIDE_RETENTION_POLICY", "保存ポリシーを上書き"},
    {"NO_KEEP", "保存ポリシーを上書きしない"},
    {"KEEP", "このバックアップを指定した日数保存"},
    {"KEEP_FOREVER", "このバックアップを永久に保存"},
    {"NO_POLICY", "このバックアップについては、バックアップ・ポリシーも保存ポリシーも上書きできません。"},
    {"UPDATE_ERR", "バックアップ設定の構成中にエラーが発生しました。"},
    {"PROGRESS_PAGE_HEADER_TAPE", "テープ・バックアップのテスト"},
    {"PROGRESS_PAGE_TITLE_TAPE", "テープへのバックアップのテスト中"},
    {"PROGRESS_PAGE_MESSAGE_TAPE", "テープ・バックアップのテストが進行中です。"},
    {"PROGRESS_PAGE_HEADER_DISK", "ディスク・バックアップのテスト"},
    {"PROGRESS_PAGE_TITLE_DISK", "ディスクへのバックアップのテスト中。"},
    {"PROGRESS_PAGE_MESSAGE_DISK", "ディスク・バックアップのテストが進行中です。"},
    {"AL_POLICY_HEADER", "アーカイブREDOログの削除ポリシー"},
    {"AL_POLICY_NONE", "なし"},
    {"AL_POLICY_NONE_TIP", "フラッシュ・リカバリ領域が設定されている場合、保存ポリシーに基づいて3次デバイスにバックアップ済で不要になったアーカイブREDOログ・ファイルが削除されます。"},
    {"AL_POLICY_STANDBY", "スタンバイ・データベースに適用後、アーカイブREDOログ・ファイルを削除"},
    {"AL_POLICY_STANDBY_TIP", "このデータベースのバックアップを実行しない場合、このポリシーを選択します。"},
    {"AL_POLICY_STANDBY_ALL", "アーカイブREDOログ・ファイルの削除"},
    {"AL_POLICY_SHIPPED_STANDBY_ALL", "すべてのスタンバイ・データベースへの送信後"},
    {"AL_POLICY_ENOUGH_BACKUPS", "指定回数バックアップされたアーカイブREDOログ・ファイルを削除"},
    {"AL_POLICY_APPLIED_STANDBY_ALL", "すべてのスタンバイ・データベースへの適用後"},
    {"AL_POLICY_INTRO", "アーカイブREDOログ・ファイルの削除ポリシーを指定します。アーカイブREDOログ・ファイルは、フラッシュ・リカバリ領域がフルになった場合に削除可能になります。"},
    {"MMS_INTRO", "サード・パーティ・ベンダーのメディア・マネージャを構成する必要がある場合は、ライブラリ・パラメータを指定します。"},
    {"COMPRESS_ALGORITHM", "圧縮アルゴリズム"},
    {"COMPRESS_ALGORITHM_INTRO", "ディスクとテープの圧縮バックアップ・セットの両方で使用される圧縮アルゴリズムを指定します。"},
    {"COMPRESS_OPTION_1", "BZIP2"},
    {"COMPRESS_OPTION_2", "ZLIB"},
    {"BZIP2_TIP_TEXT", "最大圧縮のために最適化されています。より多くのCPUリソースを消費しますが、通常はよりコンパクトなバックアップが生成されます。"},
    {"ZLIB_TIP_TEXT", "CPU効率のために最適化されています。Oracle拡張圧縮オプションが必要です。"},
    {"COMPRESS_NAME", "アルゴリズム名"},
    {"COMPRESS_NAME_DESC1", "現行のデータベース設定に適用できるアルゴリズムと、互換性のあるバージョンが表示されます。"},
    {"COMPRESS_NAME_DESC2", "現行の圧縮アルゴリズムは、異なるデータベース設定か、または互換性のあるバージョンに対応して構成されたものです。表示されるのは、現行のデータベース設定に適用できるアルゴリズムと、互換性のあるバージョンだけです。"},
    {"COMPRESS_RELEASE", "リリース"},
    {"COMPRESS_RELEASE_DESC", "アルゴリズムは、指定されたリリースに合わせて構成されます。DEAFAULTを選択するか、または現行のデータベースの互換バージョンに対応する特定のバージョンを指定できます。DEFAULTを選択した場合はデータベースのアップグレード後にアルゴリズムの定義を変更できますが、互換値を選択した場合、アルゴリズム定義は特定のデータベース・バージョン用のまま維持されます。"},
    {"COMPRESS_OPTIMIZE", "負荷に合せて最適化"},
    {"COMPRESS_OPTIMIZE_DESC", "事前圧縮処理を制御します。有効にすると、CPU使用が最適化され、事前圧縮ブロック処理は行われません。無効にした場合、追加のCPUリソースを使用して事前圧縮ブロック処理が実行されます。"}
  };
}
