/*
 * Provides the French strings for preprocessing a captured workload, under the same keys as the
 * other locale bundles: page titles, navigation labels, prompts, a job-created message and three
 * follow-up steps. getBundle chooses this class for French locales through its _fr suffix and
 * loads the table returned by getContents.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg_fr extends ListResourceBundle
{

   /**
    * Returns the same static array on each call; ListResourceBundle asks for it once and caches
    * the pairs.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * PROMPT_REVIEW quotes {1} with escaped double quotes, while JOB_CREATED uses doubled single
    * quotes, which MessageFormat reduces to one apostrophe on each side of the job name.
    */
   static final Object[][] contents = { 
      { "TITLE_VERSION", "Prétraiter la charge globale capturée : Version de base de données" },
      { "TITLE_SCHEDULE", "Prétraiter la charge globale capturée : Programmation" },
      { "TITLE_REVIEW", "Prétraiter la charge globale capturée : Récapitulatif" },
      { "TRAIN_LINK_VERSION", "Version de base de données" },
      { "TRAIN_LINK_SCHEDULE", "Programmation" },
      { "TRAIN_LINK_REVIEW", "Récapitulatif" },
      { "PREPROCESS_WARNING", "La version de base de données en cours est {0}." },
      { "PREPROCESS_VERSION_MESSAGE", "Ne continuez que si vous avez l'intention de réexécuter la charge globale capturée sur une base de données de même version." }, 
      { "PROMPT_REVIEW", "La charge globale {0} sera prétraitée dans la base de données \"{1}\"." },
      { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },
      { "PROMPT_SCHEDULE", "Indiquez les informations suivantes pour programmer le travail de prétraitement." },
      { "JOB_CREATED", "Le travail ''{0}'', visant à préparer la charge globale, a été créé." }, 
      { "AFTER_PREPROCESS_INSTRUCTION", "Une fois le travail terminé, vous devrez effectuer les opérations suivantes, si vous ne l'avez pas encore fait, avant de réexécuter la charge globale sur le système de réexécution :" }, 
      { "AFTER_PREPROCESS_STEP_1", "1. Restauration de la base de données de réexécution sur un système test pour qu'elle corresponde à la base de données de capture au début de la capture de la charge globale." },
      { "AFTER_PREPROCESS_STEP_2", "2. Modification (par exemple, mise à niveau) du système test selon vos besoins." },
      { "AFTER_PREPROCESS_STEP_3", "3. Copie de la charge globale vers le système test." },        
   };
}
