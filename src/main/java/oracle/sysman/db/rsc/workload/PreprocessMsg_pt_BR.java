/*
 * Brazilian Portuguese strings for preprocessing a captured workload: page titles, navigation
 * labels, prompts, the job-created message and three follow-up steps. getBundle picks this class
 * for a locale with language pt and country BR, from the _pt_BR suffix, so a pt locale with
 * another country does not match it. Keys missing here fall back to the parent bundle.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg_pt_BR extends ListResourceBundle
{

   /**
    * Returns the shared static array; ListResourceBundle copies its pairs into a map on first use.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The schedule title ends in Programar but the navigation label reads Programação, so each key
    * is edited on its own. PROMPT_REVIEW wraps {1} in escaped double quotes; JOB_CREATED wraps {0}
    * in doubled single quotes, printed as one quote each by MessageFormat.
    */
   static final Object[][] contents = { 
      { "TITLE_VERSION", "Pré-processar Carga de Trabalho Capturada: Versão do Banco de Dados" },
      { "TITLE_SCHEDULE", "Pré-processar Carga de Trabalho Capturada: Programar" },
      { "TITLE_REVIEW", "Pré-processar Carga de Trabalho Capturada: Verificar" },
      { "TRAIN_LINK_VERSION", "Versão do Banco de Dados" },
      { "TRAIN_LINK_SCHEDULE", "Programação" },
      { "TRAIN_LINK_REVIEW", "Verificar" },
      { "PREPROCESS_WARNING", "A versão do banco de dados atual é {0}." },
      { "PREPROCESS_VERSION_MESSAGE", "Continue somente se você desejar repetir a carga de trabalho capturada em um banco de dados da mesma versão." }, 
      { "PROMPT_REVIEW", "A carga de trabalho {0} será pré-processada no banco de dados \"{1}\"." },
      { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },
      { "PROMPT_SCHEDULE", "Especifique informações a seguir para programar o job de pré-processamento." },
      { "JOB_CREATED", "O Job ''{0}'' para prepara a carga de trabalho foi criado com sucesso." }, 
      { "AFTER_PREPROCESS_INSTRUCTION", "Depois que o job for concluído será necessário executar as tarefas a seguir, se você já não tiver executado, antes de repetir a carga de trabalho no sistema de repetição:" }, 
      { "AFTER_PREPROCESS_STEP_1", "1. Restaure o banco de dados de repetição em um sistema de teste para corresponder o banco de dados de captura no início da captura da carga de trabalho." },
      { "AFTER_PREPROCESS_STEP_2", "2. Faça alterações (como executar um upgrade) no sistema de teste, conforme necessário." },
      { "AFTER_PREPROCESS_STEP_3", "3. Copiar a carga de trabalho para o sistema de teste." },        
   };
}
