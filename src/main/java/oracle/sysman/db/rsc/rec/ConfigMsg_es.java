/*
 * Supplies Spanish display text for a backup configuration interface as a resource bundle of fixed
 * key/value pairs. The JDK's ResourceBundle.getBundle picks this class by its "_es" suffix when a
 * Spanish locale is requested for the base name oracle.sysman.db.rsc.rec.ConfigMsg.
 * ListResourceBundle calls getContents to fill its internal lookup map, and getString or getObject
 * then answer from that map. Keys not found here are looked up in whatever parent bundle getBundle
 * chains behind this one. The array is static and built once at class load, so every instance and
 * every lookup share the same pairs.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The class keeps no state of its own beyond the static table, so it needs no constructor logic;
 * ListResourceBundle does the loading and caching. Lookups never reach the table directly:
 * ListResourceBundle reads it once into a map on first use, so changes made to the array after
 * that first lookup are not seen by getString on the same bundle instance.
 */
public class ConfigMsg_es  extends ListResourceBundle 
{
  /**
   * Returns the shared static array itself rather than a copy, so every call yields the same
   * object. ListResourceBundle walks this result once, treating element 0 of each row as the
   * String key and element 1 as the value. A row whose key is not a String would fail with a
   * ClassCastException. A null key or value would fail with a NullPointerException during that
   * load rather than at compile time.
   */
  public Object[][] getContents()
  {
    // No copy is made here, so any caller that writes into the returned rows changes the table for
    // this class. Bundle instances that have already built their map keep the old text.
    return contents;
  }

  /**
   * Each row is a two-element pair of a lookup key and its Spanish text, and every value here is a
   * String, so callers can read them with getString. The Unicode escapes are turned into the
   * accented characters by the Java compiler, which lets the source stay plain ASCII. Multi-part
   * values joined with + are compile-time constants folded into one string. Each continuation
   * literal starts with a space so the sentences run together correctly. For example,
   * DISK_LOCATION_TIP_NORA is three sentences in one value. The key OPTIMIZE appears twice, and
   * the map load puts pairs in array order, so getString("OPTIMIZE") returns the second text.
   * Order otherwise has no effect on lookup; getString("OK") returns "Aceptar" wherever that row
   * sits.
   */
  static final Object[][] contents = 
  {
    {"BACKUP_SETTINGS", "Valores de Copia de Seguridad"},
    {"DEVICE", "Dispositivo"},
    {"BACKUP_SETS", "Juegos de Copias de Seguridad"},
    {"POLICY", "Pol\u00EDtica"},
    {"MMV_PARMS", "Par\u00E1metros de MMV"},
    {"OK", "Aceptar"},
    {"CANCEL", "Cancelar"},
    {"PARALLELISM", "Paralelismo"},
    {"PARALLELISM_TIP", "Flujos simult\u00E1neos en unidades de disco"},
    
    // disk
    {"DISK_CONFIG", "Valores de Disco"},
    {"RECOVERY_AREA", "\u00C1rea de Recuperaci\u00F3n de Flash "},
    {"DISK_FORMAT", "Ubicaci\u00F3n de Copia de Seguridad en Disco"},
    {"DISK_LOCATION_TIP_RA", "El \u00E1rea de recuperaci\u00F3n de flash es la ubicaci\u00F3n de copia de seguridad en disco actual. Si desea sustituir la ubicaci\u00F3n de copia de seguridad en disco, especifique el nombre de un directorio o de un grupo de discos existente."},
    {"DISK_LOCATION_TIP_NORA", "Directorio o grupo de discos existente en el que se realiza la copia de seguridad de los archivos de la base de datos." +
     " Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n espec\u00EDfica de la plataforma establecida por defecto en el directorio ra\u00EDz de Oracle." +
     " Oracle recomienda que configure el \u00E1rea de recuperaci\u00F3n de flash como la ubicaci\u00F3n de copia de seguridad en disco. De lo contrario, especifique una ubicaci\u00F3n fuera del disco en el que est\u00E1 instalado el directorio ra\u00EDz de Oracle."},
  {"CONFIGURE_FRA", "Configurar \u00C1rea de Recuperaci\u00F3n de Flash"},
  {"DISK_LOCATION_TIP_NORA_PRE10", "Nombre de un directorio o de un grupo de discos existente en el que se realiza la copia de seguridad de los archivos de la base de datos." + 
       " Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n espec\u00EDfica de la plataforma establecida por defecto en el directorio ra\u00EDz de Oracle." +
       " Oracle recomienda que especifique un disco que no sea el disco en el que reside el directorio ra\u00EDz de Oracle."},  
    {"DISK_LOCATION_TIP_RO_RA", "Se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n del \u00E1rea de recuperaci\u00F3n de flash."},
    {"DISK_LOCATION_TIP_RO_DIR", "Se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en el directorio o grupo de discos especificado."},
    {"DISK_LOCATION_TIP_RO_DEF", "Se realizar\u00E1 la copia de seguridad de los archivos de la base de datos en la ubicaci\u00F3n espec\u00EDfica de la plataforma establecida por defecto en el directorio ra\u00EDz de Oracle."},
    {"DISK_BACKUP_TYPE", "Tipo de Copia de Seguridad en Disco"},
    {"TAPE_BACKUP_TYPE", "Tipo de Copia de Seguridad en Cinta"},
    {"BACKUP_SET", "Juego de Copias de Seguridad"},
    {"BACKUP_SET_TIP", "Formato de archivo de copia de seguridad de Oracle que permite realizar copias de seguridad m\u00E1s eficaces intercalando varios archivos de copia de seguridad en un \u00FAnico archivo de salida."},
    {"COMPRESSED_BACKUP_SET", "Juego de Copias de Seguridad Comprimidas"},
    {"COMPRESSED_BACKUP_SET_TIP", "Juego de copias de seguridad de Oracle en el que los datos se comprimen para reducir su tama\u00F1o."},
    {"IMAGE_COPY", "Copia de Imagen"},
    {"IMAGE_COPY_TIP", "Copia bit por bit de los archivos de base de datos que se pueden utilizar tal cual para realizar una recuperaci\u00F3n."},
    {"TEST_DISK", "Probar Copia de Seguridad en Disco"},
    
    // tape
    {"TAPE_CONFIG", "Valores de Cinta"},
    {"CONFIGURE_TAPE", "Configurar Copias de Seguridad en Cinta "},
    {"NUM_TAPES", "Unidades de Cinta"},
    {"NUM_TAPES_TIP", "Flujos simult\u00E1neos en unidades de cinta"},
    {"MMV_EXAMPLE", "Ejemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MOUNT_TIP", "Las unidades de cinta se deben montar antes de realizar una copia de seguridad. Debe verificar " + 
        "que los valores de cinta son v\u00E1lidos haciendo clic en 'Probar Copia de Seguridad en Cinta' antes de guardarlos."},
    {"MMV_LIBRARY", "Par\u00E1metros de la Biblioteca del Proveedor de Gesti\u00F3n de Medios F\u00EDsicos"},
    {"TEST_TAPE", "Probar Copia de Seguridad en Cinta"},
    {"CLEAR_TAPE_CONFIG", "Limpiar Configuraci\u00F3n de Cinta"},
    {"CLEAR_TAPE_CONFIG_SUCCESS", "Configuraci\u00F3n de cinta limpiada"},
     // test disk/tape
    {"DISK_BACKUP_SUCCESS", "Prueba de Copia de Seguridad en Disco Correcta"},
    {"TAPE_BACKUP_SUCCESS", "Prueba de Copia de Seguridad en Cinta Correcta"},    
    {"DISK_BACKUP_FAILURE", "Fallo en la Prueba de Copia de Seguridad en Disco"},
    {"TAPE_BACKUP_FAILURE", "Fallo en la Prueba de Copia de Seguridad en Cinta"},
    // errors
    {"NO_DEFAULT_BEAN", "Bean por Defecto no Existente"},
    {"NO_REP_CONN", "Conexi\u00F3n al Repositorio no Existente"},    
    {"MMV_PARMS_INTRO", "Introduzca el nombre y el valor para cada par\u00E1metro del software de gesti\u00F3n de medios f\u00EDsicos correspondiente. " +
        "La cadena de par\u00E1metro se crear\u00E1 seg\u00FAn los nombres y valores."},
    {"NAME", "Nombre"},
    {"VALUE", "Valor"},
    {"LIMIT_SET_SIZE", "Tama\u00F1o M\u00E1ximo del Juego de Copias de Seguridad"},
    {"LIMIT_PIECE_SIZE", "Tama\u00F1o M\u00E1ximo de Parte de la Copia de Seguridad (Archivo)"},
    {"LIMIT_PIECE_SIZE_TIP", "Especifique un valor para restringir el tama\u00F1o de cada parte de copia de seguridad."}, 
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"GBYTES", "GB"},
    {"COPY_INTRO", "Especifique el n\u00FAmero de copias de seguridad id\u00E9nticas que se generar\u00E1n al realizar una copia de seguridad en la cinta."},
    {"NUM_DF_COPY", "N\u00FAmero de Copias de Seguridad de Archivo de Datos"},
    {"NUM_DF_COPY_TIP", "Especifique el n\u00FAmero de copias id\u00E9nticas para las copias de seguridad de archivos de datos."},
    {"NUM_AL_COPY", "N\u00FAmero de Copias de Seguridad de Archive Log"},
    {"NUM_AL_COPY_TIP", "Especifique el n\u00FAmero de copias id\u00E9nticas para las copias de seguridad de archive logs."},
    {"COPY_TIP", "Los siguientes par\u00E1metros necesitan configuraci\u00F3n adicional en los diferentes pools de medios f\u00EDsicos."},
    
    // policy page
    {"BACKUP_POLICY", "Pol\u00EDtica de Copia de Seguridad"},
    {"AUTOBACKUP", "Realizar copia de seguridad autom\u00E1tica del archivo de control y del archivo de par\u00E1metros del servidor " + 
        "(SPFILE) con cada copia de seguridad y cada cambio estructural de la base de datos"},
    {"AUTOBACKUP_LOCATION", "Ubicaci\u00F3n de Disco de Copia de Seguridad Autom\u00E1tica"},
    {"AUTOBACKUP_LOCATION_TIP_RA", "Nombre de un directorio o de un grupo de discos existente en el que se realiza la copia de seguridad del archivo de control y del archivo de par\u00E1metros del servidor." + 
  " Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos en la ubicaci\u00F3n del \u00E1rea de recuperaci\u00F3n de flash."},
    {"AUTOBACKUP_LOCATION_TIP_NORA", "Nombre de un directorio o de un grupo de discos existente en el que se realiza la copia de seguridad del archivo de control y del archivo de par\u00E1metros del servidor." + 
  " Si no especifica una ubicaci\u00F3n, se realizar\u00E1 la copia de seguridad de los archivos en la ubicaci\u00F3n espec\u00EDfica de la plataforma establecida por defecto en el directorio ra\u00EDz de Oracle." +
  " Oracle recomienda que especifique un disco que no sea el disco en el que reside el directorio ra\u00EDz de Oracle."},
    {"OPTIMIZE", "Optimizar una copia de seguridad de la base de datos completa saltando los archivos sin cambios como los archivos de " + 
     "datos de s\u00F3lo lectura y los archivos de datos offline de los que se haya realizado una copia de seguridad"},
    {"OPTIMIZE", "Optimizar la copia de seguridad de la base de datos completa saltando los archivos sin cambios, como los archivos de " + 
     "datos de s\u00F3lo lectura y los archivos de datos offline de los que se ha realizado una copia de seguridad"},
    {"EXCLUDE_TS", "Tablespaces Excluidos de la Copia de Seguridad de la Base de Datos Completa"},
    {"EXCLUDE_TS_INTRO", "Rellene esta tabla con los tablespaces que desea excluir de la copia de seguridad de la base de datos " + 
    "completa. Utilice el bot\u00F3n Agregar para agregar tablespaces a esta tabla."},
    {"EXCLUDE_TS_TIP", "Puede realizar una copia de seguridad de estos tablespace por separado realizando una copia de seguridad de tablespace."},
    {"EDIT", "Editar"},
    {"BLOCK_CHANGE_ENABLE", "Active el seguimiento de cambios de bloque para realizar copias de seguridad incrementales m\u00E1s r\u00E1pidas"},
    {"BLOCK_CHANGE_FILE", "Archivo de Seguimiento de Cambios de Bloque"},
    {"BLOCK_CHANGE_FILE_TIP", "Especifique una ubicaci\u00F3n y un archivo, de lo contrario, se crear\u00E1 un archivo gestionado de Oracle en el \u00E1rea de base de datos."},
    {"RETENTION_POLICY", "Pol\u00EDtica de Retenci\u00F3n"},
    {"NO_DELETE", "Mantener Todas las Copias de Seguridad"},
    {"NO_DELETE_TIP", "Debe suprimir manualmente cualquier copia de seguridad"},
    {"RECOVERY_WINDOW", "Mantener las copias de seguridad que sean necesarias para la recuperaci\u00F3n hasta cualquier momento " + 
      "del n\u00FAmero de d\u00EDas especificado (recuperaci\u00F3n point-in-time)"},
    {"RECOVERY_WINDOW_TIP", "Ventana de Recuperaci\u00F3n"},
    {"DAYS", "D\u00EDas"},
    {"REDUNDANCY", "Mantener al menos el n\u00FAmero especificado de copias de seguridad completas para cada archivo de datos"},
    {"REDUNDANCY_TIP", "Redundancia"},
    {"NUMBER", "Copias de Seguridad"},    
    {"AVAILABLE_TS", "Tablespaces Disponibles"},
    {"OVERRIDE_BACKUP_POLICY", "Sustituir Pol\u00EDtica de Copia de Seguridad"},
   {"FORCE", "Realizar una copia de seguridad de todos los archivos, incluidos los de s\u00F3lo lectura y los offline en la copia " + 
        "de seguridad de la base de datos completa, aunque no se hayan cambiado desde la \u00FAltima copia de seguridad"},
   {"NOEXCLUDE", "Sustituir Exclusi\u00F3n de Tablespaces"},
    {"OVERRIDE_RETENTION_POLICY", "Sustituir Pol\u00EDtica de Retenci\u00F3n"},
    {"NO_KEEP", "No Sustituir Pol\u00EDtica de Retenci\u00F3n"},
    {"KEEP", "Mantener esta copia de seguridad durante el n\u00FAmero de d\u00EDas especificado"},
    {"KEEP_FOREVER", "Mantener esta copia de seguridad siempre"},
   {"NO_POLICY", "No se puede sustituir la pol\u00EDtica de copia de seguridad o de retenci\u00F3n para esta copia de seguridad."},
   {"UPDATE_ERR", "Se ha producido un error al configurar los valores de copia de seguridad."},
   
   {"PROGRESS_PAGE_HEADER_TAPE", "Probar Copia de Seguridad en Cinta"},
   {"PROGRESS_PAGE_TITLE_TAPE", "Probando Copia de Seguridad en Cinta"},
   {"PROGRESS_PAGE_MESSAGE_TAPE", "Prueba de copia de seguridad en cinta en curso."},
   {"PROGRESS_PAGE_HEADER_DISK", "Probar Copia de Seguridad en Disco"},
   {"PROGRESS_PAGE_TITLE_DISK", "Probando Copia de Seguridad en Disco"},
   {"PROGRESS_PAGE_MESSAGE_DISK", "Prueba de copia de seguridad en disco en curso."},
   
   // archive log policy
   {"AL_POLICY_HEADER", "Pol\u00EDtica de Supresi\u00F3n de Redo Log Archivado"}, 
   {"AL_POLICY_NONE", "Ninguno"}, 
   {"AL_POLICY_NONE_TIP", "Si est\u00E1 definida un \u00E1rea de recuperaci\u00F3n de flash, se suprimir\u00E1n los redo logs archivados de los que se ha realizado una copia de seguridad en un dispositivo terciario y sean obsoletos seg\u00FAn la pol\u00EDtica de retenci\u00F3n"},
   {"AL_POLICY_STANDBY", "Suprimir los archivos redo log archivados despu\u00E9s de aplicarse a la base de datos en espera"}, 
   {"AL_POLICY_STANDBY_TIP", "Seleccione esta pol\u00EDtica si no est\u00E1 realizando copias de seguridad de esta base de datos."}, 
   {"AL_POLICY_STANDBY_ALL", "Suprimir archivos redo log archivados"}, 
   {"AL_POLICY_SHIPPED_STANDBY_ALL", "Despu\u00E9s de enviarlos a todas las bases de datos en espera"}, 
   {"AL_POLICY_ENOUGH_BACKUPS", "Suprimir los archivos redo log archivados despu\u00E9s de que se haya realizado una copia de seguridad de ellos el n\u00FAmero especificado de veces"}, 
   {"AL_POLICY_APPLIED_STANDBY_ALL", "Despu\u00E9s de aplicarlos a todas las bases de datos en espera"}, 
   {"AL_POLICY_INTRO", "Especifique la pol\u00EDtica de supresi\u00F3n para archivos redo logs archivados. Los archivos redo logs archivados se podr\u00E1n elegir para su supresi\u00F3n si se llena el \u00E1rea de recuperaci\u00F3n de flash."}, 
   {"MMS_INTRO", "Si necesita configurar un gestor de medios f\u00EDsicos de otro proveedor, especifique los par\u00E1metros de la biblioteca."},

   // compression tab
   {"COMPRESS_ALGORITHM",                    "Algoritmo de Compresi\u00F3n"},
   {"COMPRESS_ALGORITHM_INTRO",              "Especifique el algoritmo de compresi\u00F3n que se utilizar\u00E1 para los juegos de copia de seguridad comprimidos de disco y cinta."},
   {"COMPRESS_OPTION_1",                     "BZIP2"},
   {"COMPRESS_OPTION_2",                     "ZLIB"},
   {"BZIP2_TIP_TEXT",                        "Optimizado para compresi\u00F3n m\u00E1xima. Consume m\u00E1s recursos de CPU, " +
                                             "pero normalmente generar\u00E1 copias de seguridad m\u00E1s compactas."},
   {"ZLIB_TIP_TEXT",                         "Optimizado para eficiencia de CPU. Necesita la opci\u00F3n de compresi\u00F3n avanzada de Oracle."},
   {"COMPRESS_NAME",                         "Nombre del Algoritmo"},
   {"COMPRESS_NAME_DESC1",                   "Se muestran los algoritmos aplicables a los valores de la base de datos y de la versi\u00F3n compatible."},
   {"COMPRESS_NAME_DESC2",                   "El algoritmo de compresi\u00F3n actual se ha configurado para un valor de base de datos diferente o de una versi\u00F3n compatible. " +
                                             "S\u00F3lo se muestran los algoritmos aplicables a los valores de la base de datos actual y de una versi\u00F3n compatible."},
   {"COMPRESS_RELEASE",                      "Versi\u00F3n"},
   {"COMPRESS_RELEASE_DESC",                 "El algoritmo se configurar\u00E1 seg\u00FAn la versi\u00F3n especificada. " +
                                                "Las opciones son DEFAULT y una versi\u00F3n espec\u00EDfica igual a la versi\u00F3n compatible con la base de " +
                                                "datos actual. Al seleccionar DEFAULT, se aplicar\u00E1n cambios en definiciones de los algoritmos despu\u00E9s la " +
                                                "actualizaci\u00F3n de la base de datos, mientras que al seleccionar el valor compatible se mantendr\u00E1 la " +
                                                "definici\u00F3n de algoritmos como parte de dicha versi\u00F3n de base de datos concreta."},
   {"COMPRESS_OPTIMIZE",                     "Optimizar para Carga"},
   {"COMPRESS_OPTIMIZE_DESC",                "Controla el procesamiento previo a la compresi\u00F3n. Si est\u00E1 activada, se optimiza el uso de CPU y se evita el " +
                                                "procesamiento de bloques previo a la compresi\u00F3n. Si est\u00E1 desactivada, se utilizan recursos de CPU adicionales para " +
                                                "realizar un procesamiento de bloques previo a la compresi\u00F3n."},
  };
}
