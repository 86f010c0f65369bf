/*
 * Holds the Spanish texts for the captured-workload preprocessing flow: titles for the version,
 * schedule and review pages, their navigation labels, prompts, the job-created message and three
 * steps to do afterwards. ResourceBundle.getBundle selects this class for Spanish locales from the
 * _es suffix, and keys not listed here are looked up in the parent bundle.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

public class PreprocessMsg_es extends ListResourceBundle
{

   /**
    * Hands back the shared static table; ListResourceBundle reads it once to build its lookup map.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * PROMPT_REVIEW and JOB_CREATED wrap their argument in doubled single quotes, which
    * MessageFormat prints as one quote each, e.g. base de datos 'db1'. DEFAULT_JOB_NAME_PREFIX
    * stays PREPROCESS, as in the other locale bundles.
    */
   static final Object[][] contents = { 
      { "TITLE_VERSION", "Preprocesar Carga de Trabajo Capturada: Versión de la Base de Datos" },
      { "TITLE_SCHEDULE", "Preprocesar Carga de Trabajo Capturada: Planificar" },
      { "TITLE_REVIEW", "Preprocesar Carga de Trabajo Capturada: Revisar" },
      { "TRAIN_LINK_VERSION", "Versión de la Base de Datos" },
      { "TRAIN_LINK_SCHEDULE", "Planificar" },
      { "TRAIN_LINK_REVIEW", "Revisar" },
      { "PREPROCESS_WARNING", "La versión de la base de datos actual es {0}." },
      { "PREPROCESS_VERSION_MESSAGE", "Continúe sólo si desea reproducir la carga de trabajo capturada en una base de datos de la misma versión." }, 
      { "PROMPT_REVIEW", "Se preprocesará la carga de trabajo {0} en la base de datos ''{1}''." },
      { "DEFAULT_JOB_NAME_PREFIX", "PREPROCESS" },
      { "PROMPT_SCHEDULE", "Especifique la siguiente información para planificar el trabajo de preprocesamiento." },
      { "JOB_CREATED", "El trabajo ''{0}'' para preparar la carga de trabajo se ha creado correctamente." }, 
      { "AFTER_PREPROCESS_INSTRUCTION", "Cuando termine el trabajo, deberá hacer lo siguiente, si aún no lo ha hecho, antes de reproducir la carga de trabajo en el sistema de reproducción:" }, 
      { "AFTER_PREPROCESS_STEP_1", "1. Restaurar la base de datos de reproducción en un sistema de prueba para hacer coincidir la base de datos de captura al principio de la captura de carga de trabajo." },
      { "AFTER_PREPROCESS_STEP_2", "2. Realizar cambios (como realizar una actualización) en el sistema de prueba según sea necesario." },
      { "AFTER_PREPROCESS_STEP_3", "3. Copiar la carga de trabajo en el sistema de prueba." },        
   };
}
