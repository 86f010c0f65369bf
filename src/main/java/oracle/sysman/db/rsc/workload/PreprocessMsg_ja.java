/*
 * Japanese strings for the captured-workload preprocessing pages, prompts, job-created notice and
 * follow-up steps, which getBundle finds through the _ja suffix.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg_ja extends ListResourceBundle
{

   /**
    * Returns the static array; ListResourceBundle reads it once on first lookup and keeps the
    * pairs in a map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Doubled single quotes around {0} and {1} print as single quotes after MessageFormat
    * formatting, e.g. ワークロードの準備ジョブ'X'; DEFAULT_JOB_NAME_PREFIX keeps the ASCII value PREPROCESS.
    */
   static final Object[][] contents = { 
      { "TITLE_VERSION", "取得されたワークロードの前処理: データベース・バージョン" },
      { "TITLE_SCHEDULE", "取得されたワークロードの前処理: スケジュール" },
      { "TITLE_REVIEW", "取得されたワークロードの前処理: 確認" },
      { "TRAIN_LINK_VERSION", "データベース・バージョン" },
      { "TRAIN_LINK_SCHEDULE", "スケジュール" },
      { "TRAIN_LINK_REVIEW", "確認" },
      { "PREPROCESS_WARNING", "現行のデータベース・バージョンは{0}です。" },
      { "PREPROCESS_VERSION_MESSAGE", "同じバージョンのデータベースで取得したワークロードをリプレイする場合のみ続行してください。" }, 
      { "PROMPT_REVIEW", "ワークロード{0}はデータベース''{1}''で前処理されます。" },
      { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },
      { "PROMPT_SCHEDULE", "次の情報を指定して前処理ジョブをスケジュールします。" },
      { "JOB_CREATED", "ワークロードの準備ジョブ''{0}''は正常に作成されました。" }, 
      { "AFTER_PREPROCESS_INSTRUCTION", "ジョブの完了後、リプレイ・システムでワークロードをリプレイする前に、(まだ実行していない場合は)次を実行する必要があります:" }, 
      { "AFTER_PREPROCESS_STEP_1", "1. ワークロード取得の開始時の取得データベースに一致させるため、テスト・システム上のリプレイ・データベースをリストアします。" },
      { "AFTER_PREPROCESS_STEP_2", "2. 必要に応じて、テスト・システムへの変更(アップグレードの実行など)を行います。" },
      { "AFTER_PREPROCESS_STEP_3", "3. ワークロードをテスト・システムにコピーします。" },        
   };
}
