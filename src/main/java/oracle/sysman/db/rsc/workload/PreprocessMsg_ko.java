/*
 * Korean strings for the captured-workload preprocessing pages, prompts, job-created notice and
 * follow-up steps, which getBundle selects through the _ko suffix.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg_ko extends ListResourceBundle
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
    * In PROMPT_REVIEW, {0} is the workload and {1} the database, quoted with doubled single quotes
    * that MessageFormat turns into one each, e.g. W 작업 로드가 'D' 데이터베이스에서; DEFAULT_JOB_NAME_PREFIX
    * stays PREPROCESS.
    */
   static final Object[][] contents = { 
      { "TITLE_VERSION", "캡처된 작업 로드 선행 처리: 데이터베이스 버전" },
      { "TITLE_SCHEDULE", "캡처된 작업 로드 선행 처리: 일정 잡기" },
      { "TITLE_REVIEW", "캡처된 작업 로드 선행 처리: 검토" },
      { "TRAIN_LINK_VERSION", "데이터베이스 버전" },
      { "TRAIN_LINK_SCHEDULE", "일정 잡기" },
      { "TRAIN_LINK_REVIEW", "검토" },
      { "PREPROCESS_WARNING", "현재 데이터베이스 버전은 {0}입니다." },
      { "PREPROCESS_VERSION_MESSAGE", "동일한 버전의 데이터베이스에서 캡처된 작업 로드를 재생하려는 경우에만 작업을 계속하십시오." }, 
      { "PROMPT_REVIEW", "{0} 작업 로드가 ''{1}'' 데이터베이스에서 선행 처리됩니다." },
      { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },
      { "PROMPT_SCHEDULE", "선행 처리 작업의 일정을 잡으려면 다음 정보를 지정하십시오." },
      { "JOB_CREATED", "작업 로드 준비를 위한 ''{0}'' 작업이 성공적으로 생성되었습니다." }, 
      { "AFTER_PREPROCESS_INSTRUCTION", "작업이 완료되면 재생 시스템에서 작업 로드를 재생하기 전에 다음 작업을 수행해야 합니다(수행하지 않은 경우)." }, 
      { "AFTER_PREPROCESS_STEP_1", "1. 작업 로드 캡처 시작 시에 캡처 데이터베이스와 일치하도록 재생 데이터베이스를 테스트 시스템에 복원" },
      { "AFTER_PREPROCESS_STEP_2", "2. 필요에 따라 테스트 시스템 변경(예: 업그레이드 수행)" },
      { "AFTER_PREPROCESS_STEP_3", "3. 테스트 시스템에 작업 로드 복사" },        
   };
}
