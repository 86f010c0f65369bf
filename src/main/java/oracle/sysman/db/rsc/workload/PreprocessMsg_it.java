/*
 * Italian strings for preprocessing a captured workload: three page titles, navigation labels,
 * prompts, the job-created message and three follow-up steps. getBundle loads this class for
 * Italian locales from the _it suffix. The schedule title ends in Pianifica while its navigation
 * label reads Pianificazione, so each of the two keys has to be edited on its own.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg_it extends ListResourceBundle
{

   /**
    * Returns the static table unchanged; ListResourceBundle reads it once and builds a map from
    * it.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * In PROMPT_REVIEW and JOB_CREATED, ''{n}'' becomes 'value' once MessageFormat drops one quote
    * of each pair; with workload W and database D the review prompt reads Il carico di lavoro W
    * verrà pre-elaborato sul database 'D'.
    */
   static final Object[][] contents = { 
      { "TITLE_VERSION", "Pre-elabora carico di lavoro acquisito: Versione database" },
      { "TITLE_SCHEDULE", "Pre-elabora carico di lavoro acquisito: Pianifica" },
      { "TITLE_REVIEW", "Pre-elabora carico di lavoro acquisito: Revisione" },
      { "TRAIN_LINK_VERSION", "Versione database" },
      { "TRAIN_LINK_SCHEDULE", "Pianificazione" },
      { "TRAIN_LINK_REVIEW", "Revisione" },
      { "PREPROCESS_WARNING", "La versione del database corrente è {0}." },
      { "PREPROCESS_VERSION_MESSAGE", "Continuare solo se si intende ripetere il carico di lavoro acquisito su un database della stessa versione." }, 
      { "PROMPT_REVIEW", "Il carico di lavoro {0} verrà pre-elaborato sul database ''{1}''." },
      { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },
      { "PROMPT_SCHEDULE", "Specificare le informazioni riportate di seguito per pianificare il job di pre-elaborazione." },
      { "JOB_CREATED", "Creazione del job ''{0}'' per la preparazione del carico di lavoro riuscita." }, 
      { "AFTER_PREPROCESS_INSTRUCTION", "Dopo il completamento del job e prima di ripetere il carico di lavoro sul sistema di ripetizione, è necessario eseguire le operazioni riportate di seguito se non lo si è già fatto:" }, 
      { "AFTER_PREPROCESS_STEP_1", "1. Ripristinare il database di ripetizione su un sistema di test affinché corrisponda al database di acquisizione all'avvio dell'acquisizione del carico di lavoro." },
      { "AFTER_PREPROCESS_STEP_2", "2. Modificare il sistema di test secondo le esigenze (ad esempio, eseguire un aggiornamento)." },
      { "AFTER_PREPROCESS_STEP_3", "3. Copiare il carico di lavoro nel sistema di test." },        
   };
}
