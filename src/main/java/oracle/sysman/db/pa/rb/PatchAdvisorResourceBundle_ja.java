/*
 * Supplies Japanese display text for database and cluster patching procedures: the names and
 * descriptions of procedures, steps, loops over hosts and homes, target lists and prerequisite
 * results. It plugs into the standard java.util.ResourceBundle lookup. A call such as
 * ResourceBundle.getBundle with this package's PatchAdvisorResourceBundle base name and a Japanese
 * locale selects this class by its _ja suffix. The inherited getString or getObject then reads the
 * key/value pairs from the static contents table through getContents. A key not found here is
 * looked up in the parent bundle when one exists, else MissingResourceException is thrown.
 */
package oracle.sysman.db.pa.rb;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the real work: on the first lookup it calls getContents, copies the
 * pairs into an internal map and answers every later lookup from that map. The class adds no state
 * or methods beyond the table. Because getBundle caches bundle instances per base name and locale,
 * one instance normally serves all callers. Loading happens under the superclass's own
 * synchronization, so concurrent first lookups still see a complete map.
 */
public class PatchAdvisorResourceBundle_ja extends ListResourceBundle
{
  /**
   * Overrides the one abstract method ListResourceBundle requires. The superclass treats element 0
   * of each inner array as a String key and element 1 as the value. A null key or value makes
   * loading fail with NullPointerException, and a key that is not a String fails with a
   * ClassCastException. An inner array with fewer than two elements fails with an index error.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. Edits made to it after the first lookup are not
    // seen by a bundle that has already built its map. Every value here is a String, so getString
    // works for each key without a ClassCastException. Placeholders such as %oracle_home% and
    // %emd_root% come back verbatim. Any substitution into them happens in the caller.
    return contents;
  }

  /**
   * Each entry is a {key, text} pair, and lookups match the key exactly and case-sensitively.
   * DIRECTIVE_DISCOVERY_DESC must therefore be requested with that spelling, not with the _DESCR
   * form most description keys use. When the same key appears more than once, the map keeps the
   * later pair. An edit to an earlier duplicate has no visible effect unless the later one is
   * changed too. Order otherwise does not matter, and the trailing comma before the closing brace
   * is legal in a Java array initializer. New keys need a matching entry in the parent bundle for
   * other locales to resolve them.
   */
  static final Object[][] contents =
  {

    {"PATCH_ORACLE_SOFTWARE", "Oracleソフトウェアへのパッチ適用"},
    {"PATCH_ORACLE_CLUSTER_SOFTWARE",
     "Oracleクラスタ・ソフトウェアへのパッチ適用"},
    {"PATCH_STANDALONE_DB", "Oracleデータベースへのパッチ適用"},
    {"PATCH_STANDALONE_ORACLE_DB", "Oracleデータベースへのパッチ適用"},
    {"PSD_DESCR",
     "スタンドアロンのOracleデータベース・インストールにパッチを適用するプロシージャ。"}
    ,
    {"PSD_TEST_DESCR",
     "DBコンソールからOracleデータベースにパッチを適用するプロシージャです。パッチ・セット更新を適用するには、Oracleホーム内のOPatchが最新であることを確認してください。最新でない場合は、My Oracle Supportから最新のOPatch(パッチ番号6880880)をダウンロードし、アップグレードしてください。"}
    ,
    {"PATCH_RAC_DB_ALL_NODES", "Oracle RACデータベースへのパッチ適用(すべてのノードのアップグレード)"}
    ,
    {"PRD_ALL_NODES_DESCR",
     "すべてのノードを対象にしたモードでOracle RACデータベースにパッチを適用するプロシージャです。このプロシージャでは、共有のOracleホームを使用したOracle Clusterwareデータベース・インストールにパッチを適用することはできません。なお、パッチ・セット更新を適用するには、Oracleホーム内のOPatchが最新であることを確認してください。最新でない場合は、My Oracle Supportから最新のOPatch(パッチ番号6880880)をダウンロードし、アップグレードしてください。"}
    ,
    {"PATCH_RAC_DB_ROLLING", "Oracle RACデータベースへのパッチ適用(ローリング・アップグレード)"}
    ,
    {"PRD_ROLLING_DESCR",
     "ローリング・アップグレード・モードでOracle RACデータベースにパッチを適用するプロシージャです。このプロシージャでは、共有のOracleホームを使用したOracle Clusterwareデータベース・インストールにパッチを適用することはできません。なお、パッチ・セット更新を適用するには、Oracleホーム内のOPatchが最新であることを確認してください。最新でない場合は、My Oracle Supportから最新のOPatch(パッチ番号6880880)をダウンロードし、アップグレードしてください。"}
    ,
    {"PATCH_STANDALONE_ASM", "Oracle ASMへのパッチ適用"},
    {"TGT_LIST_FOR_HOSTS", "パッチを適用するデータベース・ターゲット。"},
    {"RAC_TGT_LIST_FOR_HOSTS", "パッチを適用するRACデータベース・ターゲット。"},
    {"TGT_LIST_FOR_HOMES", "パッチを適用するOracleホーム。"},
    {"TGT_HOSTS_FOR_DIRECTIVE_DESCR", "カスタム・ステップのホスト"},
    {"TGT_LIST_FOR_SQL_SCRIPT", "アップグレードのSQLスクリプトを実行するホストを表します。"},
    {"INIT_COMP_STEP", "初期化"},
    {"INIT_COMP_STEP_DESCR",
     "ランタイム・データを初期化します。また、このステップにより、My Oracle Supportからパッチがダウンロードされ、実行することを選択したMy Oracle Supportからのすべてのパッチに対してソフトウェア・ライブラリ・コンポーネントが作成されます。このステップは無効化または削除しないでください。"
    },
    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "クラスタ・ノードへのパッチのステージングと適用"},
    {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR",
     "選択した各クラスタ・ノードにループで連続してパッチをステージングおよび適用します。"},
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Oracleホームへのパッチのステージングと適用"}
    ,
    {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR",
     "クラスタ・ノードのOracleホームで、前処理ステップの実行、パッチのステージング、ブラックアウトの開始、クラスタウェア・インスタンスの停止、パッチの適用、ブラックアウトの停止およびクラスタウェア・インスタンスの起動を行います。"}
    ,
    {"LOOP_OVER_HOSTS", "すべてのホスト"},
    {"LOOP_OVER_HOSTS_DESCR", "リストにある各ホストごとに繰り返されます。"},
    {"LOOP_OVER_REMOTE_HOSTS", "すべてのリモート・ホスト"},
    {"LOOP_OVER_REMOTE_HOSTS_DESCR",
     "リストにあるすべてのリモート・ホストに対して繰り返されます。ローカル・ホストはこのフェーズではスキップされます。"
    },
    {"ON_THIS_HOST", "このホスト"},
    {"ON_THIS_HOST_DESCR",
     "ローカル・ホストで、次のステップが実行されます。リモート・ホストはこのフェーズではスキップされます。"}
    ,
    {"LOOP_OVER_HOMES", "すべてのホーム"},
    {"LOOP_OVER_HOMES_DESCR", "リストにある、指定されたホストのOracleホームごとに繰り返されます。"},
    {"ON_THIS_HOME", "このホーム"},
    {"ON_THIS_HOME_DESCR", "このデータベースを実行するOracleホームで、次のステップが実行されます。"},
    {"ON_THIS_SHARED_HOME", "この共有ホーム"},
    {"ON_THIS_SHARED_HOME_DESCR",
     "このデータベースを実行する共有Oracleホームで、次のステップが実行されます。"},
    {"OH_PRE_COMP_STEP", "OHPreProcess"},
    {"OH_PRE_COMP_STEP_DESCR", "各Oracleホームを初期化します。このステップは無効化または削除しないでください。"}
    ,
    {"STAGE_PATCHES_JOB", "パッチのステージング"},
    {"STAGE_PATCHES_JOB_DESCR",
     "選択したパッチをOracleホームにステージングします。パッチを適用中のユーザーに、ステージングの場所におけるステージング/書込み権限があることを確認してください。ステージングの場所の例: %oracle_home%/EMStagedPatches。"
    },
    {"STAGE_PATCHES_CRS_WITH_EG_JOB_DESCR",
     "選択したパッチを指定場所にステージングします。パッチを適用中のユーザーに、ステージングの場所におけるステージング/書込み権限があることを確認してください。デフォルトの場所: %emd_root%/EMStagedPatches"
    },
    {"START_BLACKOUT_DIRECTIVE", "ブラックアウトの開始"},
    {"START_BLACKOUT_DIRECTIVE_DESCR", "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを開始します。"}
    ,
    {"CONFLICT_ANALYSIS", "競合分析"},
    {"CONFLICT_ANALYSIS_DESCR",
     "適用するパッチに、そのパッチ間での競合や、適用済みのパッチとの競合がないかどうかを確認します。"}
    ,
    {"SHUT_CRS_APPS_DIRECTIVE", "CRS管理アプリケーションの停止"},
    {"SHUT_CRS_APPS_DIRECTIVE_DESCR", "RACやASMなどのCRS管理リソース/アプリケーションを停止します。"}
    ,
    {"APPLY_PATCHES_JOB", "パッチの適用"},
    {"APPLY_PATCHES_JOB_DESCR", "各Oracleホームにステージングされているパッチを適用します。"},
    {"APPLY_PATCHES_DIRECTIVE", "パッチの適用"},
    {"APPLY_PATCHES_DIRECTIVE_DESCR", "各Oracleホームにステージングされているパッチを適用します。"}
    ,
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS", "rootスクリプトの実行"},
    {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "パッチ・セットの適用後にrootスクリプトを実行します。"}
    ,
    {"APPLY_SQL_DIRECTIVE", "SQLスクリプトの適用"},
    {"APPLY_SQL_DIRECTIVE_DESCR", "アップグレードSQLスクリプトを適用します。"},
    {"SHUT_DB_JOB", "データベースの停止"},
    {"SHUT_DB_JOB_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを停止します。"},
    {"START_DB_JOB", "データベースの起動"},
    {"START_DB_JOB_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを起動します。"},
    {"HOST_CONFIG_COLL_JOB", "ホスト構成収集"},
    {"HOST_CONFIG_COLL_JOB_DESCR", "ホストに関する構成情報をリフレッシュします。"},
    {"START_DB_DIRECTIVE", "データベースの起動"},
    {"START_DB_DIRECTIVE_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを起動します。"},
    {"STOP_BLACKOUT_DIRECTIVE", "ブラックアウトの停止"},
    {"STOP_BLACKOUT_DIRECTIVE_DESCR", "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを停止します。"}
    ,
    {"SHUT_DB_DIRECTIVE", "データベースの停止"},
    {"SHUT_DB_DIRECTIVE_DESCR", "Oracleホーム内のOracleデータベース・インスタンスを停止します。"},
    {"START_RAC_DIRECTIVE", "RACデータベースの起動"},
    {"START_RAC_DIRECTIVE_DESCR", "Oracle RACデータベースを起動します。"},
    {"SHUT_RAC_DIRECTIVE", "RACデータベースの停止"},
    {"SHUT_RAC_DIRECTIVE_DESCR", "Oracle RACデータベースを停止します。"},
    {"PATCH_CRS_ROLLING", "Oracleクラスタウェアへのパッチ適用(ローリング)"},
    {"CRS_ROLLING_DESCR",
     "クリティカル・パッチ更新と仮パッチを使用して、ローリング・モードでOracleクラスタウェアにパッチを適用するプロシージャです。このプロシージャは、別のクラスタウェアに登録されたインストールには使用できません。またこのプロシージャでは、共有のOracleホームを使用したOracleクラスタウェア・インストールや、単一ノードのクラスタにパッチを適用することはできません。"
    },

    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "ホームの所有者のユーザーへの変更"},
    {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR",
     "Oracleホームの所有者をユーザーに変更します"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "ホームの所有者のrootへの変更"},
    {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR",
     "Oracleホームの所有者をrootに変更します"},
    {"SHUT_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの停止"},
    {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR",
     "RAC、ASMなどのCRS管理サービスを停止します"},
    {"SHUT_CRS_DIRECTIVE", "CRSの停止"},
    {"SHUT_CRS_DIRECTIVE_DESCR",
     "CRSデーモンを停止します。UNIXホストのrootとしてのsudo権限が必要です。"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "CRS PreRootPatchスクリプトの実行"},
    {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR",
     "CRSの個別/仮パッチを適用する前にCRS PreRootPatchスクリプトを実行します。UNIXホストのrootとしてのsudo権限が必要です。"
    },
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "CRS PostRootPatchスクリプトの実行"},
    {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR",
     "CRSの個別/仮パッチを適用した後にCRS PostRootPatchスクリプトを実行します。UNIXホストのrootとしてのsudo権限が必要です。"
    },
    {"START_CRS_APPS_DIRECTIVE", "CRS管理アプリケーションの起動"},
    {"START_CRS_APPS_DIRECTIVE_DESCR",
     "CRSがまだ起動していない場合、これを起動し、RACやASMなどのCRS管理サービスを起動します。UNIXホストのrootとしてのsudo権限が必要です。"
    },
    {"START_CRS_DIRECTIVE", "CRSの起動"},
    {"START_CRS_DIRECTIVE_DESCR", "CRSのデーモンを起動します"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE", "CRS管理サービスの起動"},
    {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR",
     "RAC、ASMなどのCRS管理サービスを起動します"},
    {"TGT_LIST_FOR_HOSTS_CRS", "パッチを適用するクラスタウェア・ターゲット。"},
    {"RUN_CRS_POSTPATCH_DIRECTIVE", "CRS PostPatchスクリプトの実行"},
    {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR",
     "CRS PostPatchスクリプトを実行します(CRSの個別/仮パッチの適用後)。"},
    {"APPLY_CRS_PATCHES_DIRECTIVE", "CRSパッチの適用"},
    {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "CRSパッチ/パッチ・セットを適用します"},
    {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE", "クラスタ・データベース用パッチの適用"},
    {"APPLY_RACBUNDLE_PATCHES_DIRECTIVE_DESCR",
     "クラスタ・データベースにパッチを適用します。なお、クラスタウェア用パッチの中に、データベースにも適用可能なパッチが含まれる場合もあります。"
    },
    {"RUN_CRS_PREPATCH_DIRECTIVE", "CRS PrePatchスクリプトの実行"},
    {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR",
     "CRS PrePatchスクリプトを実行します(CRSの個別/仮パッチの適用前)。"},
    {"APPLY_CRS_PATCHSET_ROLLING", "ローリング・モードでのCRSパッチ・セットの適用。"},
    {"APPLY_CRS_PATCHSET_ROLLING_DESCR",
     "ローリング・モードでCRSパッチ・セットを適用します。"},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "rootスクリプトの実行"},
    {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR",
     "パッチセットの適用後のみバージョン固有のrootスクリプトを実行します。UNIXホストのrootとしてのsudo権限が必要です。"
    },
    {"SHUT_CSS_DIRECTIVE", "CSSデーモンの停止"},
    {"SHUT_CSS_DIRECTIVE_DESCR", "ノードで実行されているCSSデーモンを停止します。"},
    {"START_CSS_DIRECTIVE", "CSSデーモンの起動"},
    {"START_CSS_DIRECTIVE_DESCR", "ノードのCSSデーモンを起動します。"},
    {"PATCH_PREREQ_HDR", "パッチ適用前提条件のアプリケーション"},
    {"PATCH_PREREQ_DESCR", "Oracleホームにパッチを適用できるかどうかをチェックします。"},
    {"PATCH_PREREQUISITES", "パッチの前提条件"},
    {"RUN_THE_PREREQS", "前提条件の実行。"},
    {"RUN_THE_PREREQS_DIRECTIVE_DESCR",
     "oui_opatch.zipをリモート・ノードにコピーして前提条件を実行します。"},
    {"CLEANUP_PATCHES", "パッチのクリーンアップ。"},
    {"CLEANUP_PATCHES_DESCR", "ステージングされたパッチを削除します。"}
    , {"PASSED", "問題なし"}, {"FAILED", "失敗"},
    {"TEST_DIRECTIVE", "データベースへのパッチ適用"},
    {"TEST_DIRECTIVE_DESCR",
     "Oracleデータベースにパッチを適用するディレクティブ。この処理では、DBControlとデータベース・インスタンスを停止し、パッチを適用し、データベース・インスタンスとDBControlを起動した後、SQLスクリプトを実行します。"
    },
    {"TEST_DIRECTIVE_REMOTE_DESCR",
     "Oracleデータベースにパッチを適用するディレクティブ。この処理では、データベース・インスタンス、EMエージェント、およびEMデーモンを停止し、パッチを適用した後、データベース・インスタンス、EMエージェント、およびEMデーモンを起動します。"
    },
    {"SHUT_ASM_DIRECTIVE", "ASMの停止"},
    {"SHUT_ASM_DIRECTIVE_DESCR", "ノードのOracle ASMインスタンスを停止します。"},
    {"SHUT_CSS_DIRECTIVE", "CSSデーモンの停止"},
    {"SHUT_CSS_DIRECTIVE_DESCR", "ノードで実行されているCSSデーモンを停止します。"},
    {"START_ASM_DIRECTIVE", "ASMの起動"},
    {"START_ASM_DIRECTIVE_DESCR", "ノードのOracle ASMインスタンスを起動します。"},
    {"START_CSS_DIRECTIVE", "CSSデーモンの起動"},
    {"START_CSS_DIRECTIVE_DESCR", "ノードのCSSデーモンを起動します。"},
    {"VERIFY_DIRECTIVE", "パッチの検証。"}, {"RAC_OH_PREPROCESS", "Oracleホームの前処理"}
    ,
    {"RAC_OH_PREPROCESS_DESCR",
     "ステージングの場所など、Oracleホーム固有のランタイム・データを初期化します。このステップは無効化または削除しないでください。"
    },
    {"START_BLACKOUT", "ブラックアウトの開始"},
    {"START_BLACKOUT_DESCR",
     "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを開始します。"},
    {"CUSTOM_PA_SHUTDOWN_DB", "サービスの停止"},
    {"CUSTOM_PA_SHUTDOWN_DB_DESCR",
     "Windowsホスト上のOracleホームで実行中のデータベース・サービスを停止するためのディレクティブ。"
    },
    {"CUSTOM_PREREQ_CHECKS", "カスタム前提条件チェック"},
    {"CUSTOM_PREREQ_CHECKS_DESCR",
     " Windowsホスト上のデータベースのすべてのサービスが停止されているかどうかをチェックするためのディレクティブ。"
    },
    {"PA_VALIDATION_PATCH", "パッチの検証"},
    {"PA_VALIDATION_PATCH_DESCR", "適用したパッチを検証するディレクティブ。"},
    {"STOP_BLACKOUT", "ブラックアウトの停止"},
    {"STOP_BLACKOUT_CRS_CRS_DESCR",
     "現在のホストでCRSインスタンスのブラックアウトを停止します。"},
    {"START_BLACKOUT_CRS_CRS_DESCR",
     "現在のホストでCRSインスタンスのブラックアウトを開始します。"},
    {"STOP_BLACKOUT_DESCR", "Oracleホーム内のOracleデータベース・インスタンスのブラックアウトを停止します。"}
    ,

    {"DIRECTIVE_DISCOVERY_NAME", "ターゲットの検出"},
    {"DIRECTIVE_DISCOVERY_DESC", "このステップでは、構成情報を再収集します。"},
    {"APPLY_POST_SQL_DIRECTIVE", "SQL後スクリプトの適用"},
    {"APPLY_POST_SQL_DIRECTIVE_DESCR", "SQLスクリプトを適用し、データベース内の無効なオブジェクトを再コンパイルします。"},
    {"VERIFY_DIRECTIVE_DESCR", "パッチ適用ステップを検証します。"},

  };

}
