/*
 * Supplies Spanish text for a wizard that creates a standby database. The text is held as
 * key/value rows that a ResourceBundle lookup reads through getContents. Each instance starts with
 * the shared static table, and setContents can place extra rows in front of it until
 * setInitialized(true) freezes that instance's table. Callers must finish merging before the
 * bundle is first queried, because ListResourceBundle reads getContents once and caches the
 * result. Values carry numbered placeholders such as {0} that a caller fills in.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows ResourceBundle naming, so a lookup of base name DGCloneMsg for a Spanish
 * locale resolves to this class. Keys not listed here fall back to the parent bundles.
 */
public class DGCloneMsg_es extends ListResourceBundle
{
  /**
   * Per-instance view of the rows. It begins as a reference to the static contents array, which is
   * initialized during class initialization before any instance exists, so the field never starts
   * out null. The rows are shared with the static table, not copied.
   */
  private Object rcontents[][] = contents;
  /**
   * Defaults to false, so setContents works on a new instance until setInitialized(true) is
   * called.
   */
  private boolean m_initialized;
  

  /**
   * Returns the current merged array itself, not a copy, so a caller that writes into it changes
   * what this instance serves. ListResourceBundle calls this when it builds its lookup table, and
   * a later setContents replaces rcontents but not a table that is already built.
   */
  public Object[][] getContents()
  {
    return rcontents;
  }

  /**
   * Prepends pcontents to the rows this instance holds. For example, with 2 rows passed and 5
   * held, the result has 7 rows: indexes 0–1 come from pcontents and 2–6 from the old table in
   * their old order. Repeated calls stack, with the newest rows first. A null pcontents throws
   * NullPointerException when its length is read, and an empty one leaves the same rows in a new
   * array.
   */
  public void setContents(Object[][] pcontents)
  {
    // Once the instance is marked initialized, the call returns without any effect and rcontents
    // stays as it is.
    if(m_initialized)
    {
      return;
    }
    // A fresh array is built rather than writing into rcontents, so the static contents array is
    // never altered and other instances keep the original rows.
    Object[][] _rcontents = new Object[rcontents.length + pcontents.length][];
    int i;
    // i is declared outside the loop because it ends equal to pcontents.length, which is the first
    // free slot for the existing rows.
    for(i=0;i<pcontents.length;i++)
      _rcontents[i] = pcontents[i];
    // Existing rows go after the passed ones. ListResourceBundle fills its lookup map in array
    // order, so for a key present in both arrays the later row wins and the value comes from this
    // bundle's own rows.
    for(int j=0;j<rcontents.length;j++)
    {
      // j walks the old rows while i keeps advancing past the prepended block. Only row references
      // are copied, so the old and new arrays share the same inner key/value pairs.
      _rcontents[i] = rcontents[j];
      i++;
    }
    // Swaps in the merged array; only this instance sees it, and the static contents field still
    // points at the original table.
    rcontents = _rcontents;
  }
  
  /**
   * Takes a boxed Boolean that is unboxed, so a null argument throws NullPointerException. Passing
   * false clears the flag and lets setContents merge again.
   */
  public void setInitialized(Boolean val)
  {
    m_initialized = val.booleanValue();
  }

  /**
   * Static table shared by every instance, where each row is a two-element pair of key and Spanish
   * message. The keys cover the wizard's steps: host and home selection, file locations, access to
   * backup files, credentials, review and scheduling. Values containing {0}, {1} or {2} are
   * patterns whose arguments a caller supplies; in the two disk-space prompts, {0} follows the
   * word for directory and {1} {2} follow the required disk space.
   */
  static final Object contents[][] = {
    { "DELETE_BS_MSG_PROMPT", "Suprimir el directorio {0} despu\u00e9s de la creaci\u00f3n de base de datos en espera. El espacio m\u00ednimo en disco necesario es {1} {2}." },
    { "RETAIN_BS_MSG_PROMPT", "Mantener el directorio {0} para una futura creaci\u00f3n de base de datos en espera. El espacio m\u00ednimo en disco necesario es {1} {2}." },    
    { "SELECT_DESTINATION_INSTRUCTION", "Especifique un host y un directorio ra\u00edz de Oracle donde se crear\u00e1 la base de datos en espera. El host debe ser un destino de Enterprise Manager detectado y debe coincidir con el host de la base de datos primaria. El directorio ra\u00edz de Oracle debe existir en el host especificado y coincidir con la versi\u00f3n de la base de datos primaria." },
    { "LOCATION_INSTRUCTION", "Seleccione las ubicaciones de los archivos de la base de datos en espera. Los nombres y ubicaciones de los archivos pueden ser iguales que los de la base de datos primaria o los archivos se pueden incluir en una estructura de directorios de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle." },
    { "BACKUP_SET_LOCATION_INTRO", "Seleccione el m\u00e9todo que se utilizar\u00e1 para que el host en espera pueda acceder a los archivos de copia de seguridad de la base de datos primaria." },
    { "OPTIONS_DIFF_HOST_INSTRUCTION", "Necesita un directorio temporal en el host en espera para almacenar los archivos de copia de seguridad de la base de datos primaria. Este directorio se suprimir\u00e1 cuando la creaci\u00f3n de la base de datos en espera haya terminado." },
    { "OPTIONS_DIFF_HOST_INSTRUCTION2", "No necesita un directorio temporal en el host en espera. Se acceder\u00e1 a la copia de seguridad de la base de datos primaria directamente desde el host en espera." },
    { "NFS_MOUNT_OPTION", "Acceder directamente a la zona intermedia del host primario desde el host en espera con un nombre de ruta de acceso a la red" },
    { "NFS_MOUNT_TIP", "Se trata de un nombre de ruta de acceso a la red (p. ej., NFS) desde el que el host en espera puede acceder a la zona intermedia del host primario." },

    { "SELECT_ORACLE_HOME_HEADER", "Ubicaci\u00f3n de Base de Datos en Espera" },
    { "SOURCE_DBNAME_PROMPT", "Base de Datos Primaria" },
    { "SOURCE_HOSTNAME_PROMPT", "Host Primario" },
    { "DESTINATION_HOSTNAME_PROMPT", "Host en Espera" },
    { "KEEP_SOURCE_DIR_PROMPT", "Mantener nombres y ubicaciones de archivos igual que la base de datos primaria" },
    { "KEEP_SOURCE_DIR_HINT", "Los archivos de base de datos se crear\u00e1n con los mismos nombres y rutas de acceso que la base de datos primaria. Haga clic en 'Personalizar' para personalizar la ubicaci\u00f3n para cada archivo de base de datos." },
    { "DESTINATION_SID_PROMPT", "Atributos de Base de Datos en Espera" },

    { "DEST_DB_NAME_HEADER", "Base de Datos en Espera" },
    { "DESTINATION_GLOBAL_NAME_PROMPT", "Nombre de la Base de Datos en Espera" },
    
    { "NEW_BACKUP_SET_PROMPT", "Realizar una copia de seguridad directa de la base de datos primaria" },
    { "EXISTING_BACKUP_SET_PROMPT", "Realizar una copia de seguridad de una creaci\u00f3n de la base de datos en espera anterior" },
    { "COPY_DB_IIN_TIP", "Necesita una conexi\u00f3n entre los hosts primario y en espera. No se necesita zona intermedia." },
    
    { "COPY_DB_SA_TIP", "Necesita zonas intermedias en los hosts primario y en espera." },
    { "EXISTING_DB_PROMPT", "Usar una copia de seguridad de base de datos primaria existente" }, 

    { "RMAN_BACKUP_SET_INSTRUCTION", "Se puede utilizar una copia de seguridad de RMAN de nivel 0 (completa) o de nivel 1 (incremental) para crear una base de datos en espera. Los archivos de copia de seguridad de la ubicaci\u00f3n especificada se transferir\u00e1n y restaurar\u00e1n en un directorio ra\u00edz de Oracle del host en espera." },
    { "OVERVIEW_TITLE",     "Visi\u00f3n General de Creaci\u00f3n de Base de Datos en Espera" },

    { "OPTIONS_SAME_HOST_INSTRUCTION", "Ya que las bases de datos primaria y en espera est\u00e1n en el mismo host, los archivos de la base de datos en espera se incluir\u00e1n en una estructura de directorios de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle. Haga clic en 'Personalizar' para modificar nombres de archivos individuales." },
    
    { "OPTIONS_SAME_HOST_INSTRUCTION_9i", "Ya que las bases de datos primaria y en espera est\u00e1n en el mismo host, los archivos de la base de datos en espera se incluir\u00e1n en una estructura de directorios de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle. Haga clic en 'Personalizar' para modificar nombres de archivos individuales." },    
    { "OPTIONS_OMF_SAME_HOST_INSTRUCTION", "Ya que la base de datos primaria utiliza Oracle Managed Files (OMF), la base de datos en espera se configurar\u00e1 para utilizar OMF y garantizar una configuraci\u00f3n sim\u00e9trica. Se han seleccionado valores por defecto para las ubicaciones de OMF necesarias en el host en espera." },    
    
    { "SOURCE_HOST_CREDENTIAL_HEADER", "Credenciales de Host Primario" },
    { "DEST_HOST_CREDENTIAL_HEADER", "Credenciales de Host en Espera" },
    { "SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalaci\u00f3n del servidor de Oracle de base de datos primaria." },
    { "EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales de un usuario que puede acceder a la copia de seguridad existente." },

    { "NEW_BACKUP_SET_INSTRUCTION", "Especifique una ubicaci\u00f3n en el host primario en la que se pueda crear un directorio para almacenar los archivos de copia de seguridad de la base de datos primaria." },
    { "NEW_BACKUP_SET_INSTRUCTION_TIP", "El directorio tambi\u00e9n se puede mantener para futuras creaciones de bases de datos en espera." }, 
    { "EXISTING_BACKUP_SET_INSTRUCTION", "Especifique un directorio en el host primario o en espera que contenga los archivos de copia de seguridad mantenidos de una creaci\u00f3n de base de datos en espera anterior." },

    { "DATABASE_FILE_LOCATIONS_HEADER", "Ubicaciones de Archivos de Base de Datos en Espera" },
    { "WARNING_TITLE_TEXT", "Agregar Base de Datos en Espera: Advertencia" },
    { "DEST_FILE_OVER_WRITE_SOURCE", "Los siguientes archivos sobrescribir\u00edan los archivos de la base de datos primaria: " },

    { "OVERVIEW_NEW_BS", "El proceso de creaci\u00f3n de la base de datos en espera se ejecuta como trabajo de Enterprise Manager. La base de datos en espera {0} ser\u00e1 creada por el trabajo {1} y se agregar\u00e1 a la configuraci\u00f3n de Data Guard." },
    { "GLOBAL_DB_NAME_PROMPT", "Nombre de la Base de Datos" },
    
    { "REVIEW_SOURCE_HEADER", "Base de Datos Primaria" },
    { "REVIEW_DESTINATION_HEADER", "Base de Datos en Espera" },
    { "DATABASE_FILES_HEADER", "Ubicaciones de Archivos de Base de Datos en Espera" },
    { "DATABASE_FILES_HEADER_1", "Almacenamiento en Base de Datos en Espera" },

    { "SHARE_SOURCE_WORKING_DIR", "Compartir Directorio de Trabajo Primario" },    
    { "NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "La informaci\u00f3n de configuraci\u00f3n para la base de datos en espera se agregar\u00e1 a los archivos de configuraci\u00f3n de red en el directorio especificado del host en espera." }, 
    { "DESTINATION_HOSTNAME_PROMPT", "Host en Espera" },
    { "RMAN_BACKUP_SET_LOCATION_HINT", "Contiene una copia de seguridad de RMAN de la base de datos primaria." },
    { "DUPLICATE_INSTRUCTION", "Los archivos de la base de datos primaria se copiar\u00e1n directamente en el directorio ra\u00edz de Oracle de la base de datos en espera mediante una conexi\u00f3n de Red de Oracle. No se necesita zona intermedia." }, 

    { "EXISTING_BACKUP_SET_LOCATION_HINT", "Este directorio contiene archivos de copia de seguridad guardados de una creaci\u00f3n de base de datos en espera anterior." },
    { "BACKUP_SET_LOCATION_HEADER", "Acceso de Archivos de Copia de Seguridad del Host en Espera" },
    { "TRANSFER_FILE_OPTION", "Transferir archivos de la zona intermedia del host primario a la zona intermedia del host en espera" },
    { "SOURCE_BS_LOCATION_LABEL", "Zona Intermedia del Host Primario" },
    { "DEST_BS_LOCATION_LABEL", "Nombre de Ruta de Acceso a Red del Host en Espera" },
    { "COMPRESS_BACKUP_FILES_HINT", "La compresi\u00f3n reduce el tama\u00f1o del archivo de copia de seguridad y el tiempo de transferencia, pero tambi\u00e9n puede ralentizar la copia de seguridad y la restauraci\u00f3n de archivos de datos." },
    { "ASM_TARGET_NOT_EXIST_ERR", "No se est\u00e1 gestionando ninguna instancia de ASM como destino de EM en el host en espera seleccionado. Para crear una base de datos en espera en el host seleccionado, se debe agregar una instancia de ASM como destino de EM." },

    { "SCHEDULE_INSTRUCTION",   "Especifique un nombre, una descripci\u00f3n y una hora de inicio para el trabajo de copia de seguridad." },
    { "SOURCE_NAME", "Nombre de la Base de Datos Primaria" },
    { "NEW_NAME", "Nombre de la Base de Datos en Espera" },

    { "SOURCE_MEMBER", "Miembro de la Base de Datos Primaria" },
    { "DEST_MEMBER", "Miembro de la Base de Datos en Espera" },
 
    { "SOURCE_DIR_OBJ_PATH", "Ruta de Acceso de Directorio Primario" },     
    { "DIR_OBJ_PATH", "Ruta de Acceso de Directorio en Espera" },    

    { "SOURCE_DIR_OBJ_NAME", "Nombre del Directorio Primario" },    
    { "DEST_DIR_OBJ_NAME", "Nombre del Directorio en Espera" },    

    { "DATABASE_NOT_OPEN", "La base de datos destino no est\u00e1 abierta. Debe estar abierta para agregar una base de datos en espera." }, 
      
    { "COL_TO_LOCATION", "Ubicaci\u00f3n en Espera" },
    { "COL_NAME", "Nombre" },
    { "COL_MEMBER", "Miembro" },
    { "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "La base de datos primaria contiene los archivos redo log y archivos de control siguientes." },
    { "SAME_DIR_PROMPT", "Incluir todos los archivos en el mismo directorio" },
    { "CUSTOM_PROMPT", "Incluir archivos en diferentes directorios" },    

    { "DESTINATION_DBNAME_INSTRUCTION_PHYS", "Proporcione un nombre de instancia para la nueva base de datos en espera." },
    
    { "DG_COMPRESS_FILES", "Comprimir Archivos de Copia de Seguridad" },

    { "ASM_STANDBY", "Se necesitar\u00e1 una instancia de ASM detectada en el host en espera que seleccione a continuaci\u00f3n. Se le pedir\u00e1 que se conecte a la instancia de ASM si es necesario." },

    { "ASM_STANDBY_TIP", "Si no se est\u00e1 ejecutando ninguna instancia de ASM en el host en espera especificado, se debe crear y detectar para continuar con la creaci\u00f3n de la base de datos en espera." },

    { "STORAGE_TIP", "Seleccione si los archivos de base de datos se incluir\u00e1n en un sistema de archivos convencional o en dispositivos raw." },

    { "EXISTING_BACKUP_SET_HINT", "Copia de seguridad realizada por el Asistente de Adici\u00f3n de Bases de Datos en Espera." }
    
  };

}
