/*
 * Supplies the Spanish text for the user interface as a standard java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Spanish locale by its _es name suffix. getBundle
 * then asks getContents for the key/value table once and builds its lookup map from it. Each later
 * getString or getObject call reads that map. A key absent here is looked up in whatever parent
 * bundle getBundle has linked into the chain, which is the normal ResourceBundle fallback. Nothing
 * beyond the static table is held, so the bundle has no other state and needs no order of calls.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

/**
 * Adds nothing to ListResourceBundle except the table, so all caching, key enumeration, parent
 * fallback and the MissingResourceException for unknown keys come from the JDK superclass. The
 * class must stay public and keep its no-argument constructor, which it gets implicitly here,
 * because ResourceBundle.getBundle creates it by reflection from the bundle name plus the locale
 * suffix.
 */
public class OBMsg_es extends ListResourceBundle
{
  /**
   * Returns the same static array on every call rather than a copy. The superclass calls this
   * lazily, the first time a lookup needs the map. Changes made to the array after that first
   * lookup therefore do not show up in an already loaded bundle. getBundle may also cache that
   * bundle across callers. A null key or value in any row would make the superclass throw
   * NullPointerException while it builds the map.
   */
  public Object[][] getContents()
  {
    // Hands the field straight back; the superclass walks every row, taking element 0 as the
    // String key and element 1 as the value.
    return contents;
  }

  /**
   * Each row holds exactly two elements, key first and translated text second, and row order does
   * not matter for lookup. The superclass puts the rows into a hash map one after another, so a
   * key that appears twice keeps its later value. For example, getString("OB_SQL_CREATE_ERROR")
   * yields "Fallo de SQL Create", not "Error al Agregar", and "UPDATE_AND_CONTINUE" yields
   * "Actualizar y Continuar". Some values carry MessageFormat placeholders such as {0} and write
   * an apostrophe as two single quotes, which MessageFormat reduces to one. For example,
   * formatting "AHPN" with "srv1" gives "Servidor de Administración: srv1". Other values use %s
   * placeholders in the java.util.Formatter style instead. The static final modifier fixes only
   * the reference, not the rows inside the array.
   */
  static final Object[][] contents =
  {
    {"ORACLE_BACKUP",                      "Dominio de Oracle Secure Backup" },
    {"MANAGE_SECTION",                     "Gestionar" },
    {"HOME",                               "Inicio"},
    {"SUBTAB_ONE",                         "Configuración" },
    {"SUBTAB_TWO",                         "Gestionar" },
    {"BR",                                 "Copia de Seguridad/Restauración de Sistema de Archivos" },
    {"BACKUP_AND_RESTORE",                 "Copia de Seguridad y Restauración" },
    {"BACKUP_REPORTS",                     "Informes de Copia de Seguridad" },
    {"SETUP",                              "Configuración" },
    {"MLC",                                "Ciclo de Vida de Medios Físicos" },   
    {"ADMINISTRATION",                     "Administración" },
    {"ADMIN_HOST",                         "Destino de Dominio de Oracle Secure Backup" },
    {"OSB_CLIENT_HOST",                    "Nombre del Host de Oracle Secure Backup" },
    {"AHPN",                               "Servidor de Administración: {0}"},
    {"MEDIA_FAMILIES",                     "Familias de Medio Físico" },
    {"ADD_AH",                             "Agregar Servidor de Administración" },
    {"EDIT_AH",                            "Editar Valores de Servidor de Administración" },
    {"AS_ADDED",                           "Se ha agregado el servidor de administración {0}" },  
    {"AS_UPDATED",                         "Se ha actualizado el servidor de administración {0}" },    
    {"CREATE_MEDIA_SERVER",                "Agregar Servidor de Medio Físico" },
    {"CREATE_NDMP_MEDIA_SERVER",           "Agregar Servidor de Medio Físico NDMP" },
    {"EDIT_MEDIA_SERVER",                  "Editar Servidor de Medio Físico" },
    {"CREATE_MEDIA_FAMILY",                "Agregar Familia de Medio Físico" },
    {"EDIT_MEDIA_FAMILY",                  "Editar Familia de Medio Físico" },
    {"CREATE_LIBRARY",                     "Agregar Biblioteca" },
    {"CREATE_DRIVE",                       "Agregar Unidad" },
    {"EDIT_DEVICE",                        "Editar Dispositivo" },
    {"EDIT_DRIVE",                         "Editar Unidad" },
    {"EDIT_LIBRARY",                       "Editar Biblioteca" },
    {"CREATE_DEVICE",                      "Agregar Dispositivo" },
    {"CREATE_OC",                          "Agregar Selector de Almacenamiento de Copia de Seguridad" }, 
    {"EDIT_OC",                            "Editar Selector de Almacenamiento de Copia de Seguridad" },        
    {"OVERRIDE_OC",                        "Sustituir Selector de Almacenamiento de Copia de Seguridad" }, 
    {"MANAGE_DEVICES",                     "Dispositivos"},
    {"MANAGE_CLASSES",                     "Clases"},
    {"MANAGE_USERS",                       "Usuarios"},
    {"GOTO",                               "Ir a"},
    {"MANAGE_HOSTS",                       "Hosts" },
    {"PERFORM_RESTORE",                    "Realizar Restauración" },
    {"BACKUP_WIZ",                         "Asistente de Copia de Seguridad"},
    {"MANAGE_DATASETS",                    "Gestionar Juegos de Datos" },
    {"MANAGE_VOLUMES",                     "Volúmenes" },
    {"MANAGE_SECTIONS",                    "Secciones de Copia de Seguridad" },    
    {"MANAGED_HOSTS",                      "Ver Hosts Gestionados" },           
    {"SEARCH",                             "Buscar" },
    {"FILTER",                             "Filtro" },
    {"RESULTS",                            "Resultados" },
    {"OB_IP",                              "Ruta de Acceso de Instalación de Software" },
    {"OB_UN",                              "Nombre de Usuario de Oracle Secure Backup" },     
    {"DB_AH_SELECT_HEADING",               "Seleccione el destino de dominio de Oracle Secure Backup para el destino {0}. Si el destino de dominio de Oracle Secure Backup necesario no aparece, tendrá que agregarlo primero."},
    {"DB_AH_SELECTOR",                     "Configuración del Destino de Dominio de Oracle Secure Backup" },
    {"DB_AH_SELECTOR_TARGET",              "Destino" },
    {"DB_AH_SELECTOR_TYPE",                "Tipo" },   
    {"NEW_ADMIN_HEADING",                  "Agregar Servidor de Administración de Oracle Secure Backup por Primera Vez"},
    {"NEW_ADMIN_OVERVIEW",                 "Si tiene Oracle Secure Backup instalado pero no configurado, introduzca la siguiente información del servidor de administración para activar el dispositivo de la base de datos de Oracle y las capacidades de gestión de medios."},                     
    {"AS_HOME_HEADING",                    "La página inicial del servidor de administración muestra la actividad reciente e información sobre este dominio administrativo de Oracle Secure Backup."},  

    {"ERROR",                               "Error"},
    {"ERR_NO_DEVICES",                      "No se ha encontrado ningún dispositivo."},     
    {"ERR_AS_EXISTS",                      "Ya se ha agregado el servidor de administración."},      
    {"ERR_OP_TIMEOUT",                      "Timeout de la operación."},    
    {"ERR_OP_CANT_CONNECT",                 "No se puede conectar."},       
    {"ERR_OB_FAILURE",                      "Fallo de Oracle Secure Backup"},   
    {"ERR_SELECTION_ERROR",                 "Error de Selección"},         
    {"ERR_SELECT_AH",                       "No se ha seleccionado el servidor de administración."},    
    {"ERR_RAW_FILE_NS",                     "No se ha especificado el archivo raw."},
    {"ERR_SELECT_LIB",                      "En esta operación sólo se pueden utilizar bibliotecas."},
    {"ERR_SELECT_MS",                       "No se ha seleccionado ningún servidor de medio físico."},
    {"ERR_SELECT_SEC",                      "No se ha seleccionado ninguna sección de copia de seguridad."},
    {"ERR_SELECT_VOL",                      "No se ha seleccionado ningún volumen."},
    {"ERR_SELECT_DEV",                      "No se ha seleccionado ningún dispositivo."},   
    {"ERR_NO_DISC_DEVS",                    "No se ha detectado recientemente ningún dispositivo."},    
    {"ERR_SELECT_ATTACH",                   "No se ha seleccionado ningún anexo de dispositivo."},
    {"ERR_SELECT_MF",                       "No se ha seleccionado ninguna familia de medio físico."},    
    {"ERR_SELECT_OC",                       "No se ha seleccionado ningún selector de almacenamiento de copia de seguridad."},  
    {"ERR_SELECT_RULE",                     "No se ha seleccionado la regla de rotación."}, 
    {"ERR_SELECT_TRIGGER",                  "No se ha seleccionado la frecuencia."}, 
    {"ERR_NOREPCON",                        "No se ha definido el argumento de conexión al repositorio."},     

    {"ERR_NOTARGET",                        "No se ha definido el nombre del destino ni los argumentos de tipo."},     
    {"ERR_NOCREDENTIALS",                   "No se ha definido el argumento de credencial."}, 
    {"ERR_NOFILE",                          "No se ha definido el argumento de nombre de archivo."}, 
    {"ERR_NODIR",                           "No se ha definido el argumento de nombre de directorio."},
    {"ERR_NOURL",                           "No se ha podido recuperar la dirección URL del repositorio. Compruebe el nombre " +
                                            "de destino especificado y su tipo de destino correspondiente. Otras causas posibles: "+
                                            "El EMD remoto no apunta al servidor Web o no se ha cargado la información de destino remoto."},
    {"ERR_NOCLIENT",                        "No se ha podido crear el cliente EMD remoto."},

    {"ERR_REMOTEOPS",                       "La operación remota ha fallado. " +
                                            "Causas posibles: Fallo en la ejecución del script Perl remoto."},    
    {"ERR_COMMEXCEPTION",                   "Una operación remota ha devuelto una excepción. Causas posibles: No se puede acceder al EMD remoto."},     
    {"ERR_EXTERNAL",                        "Error del proceso externo."},   
    {"ERR_NON_EXTERNAL",                    "Error del proceso no externo."},     

    {"ERR_NOSETUID",                        "El proceso de comando no era setuid para root."},   
    {"ERR_NOSUCHUSER",                      "El usuario especificado no existe en este sistema."},   
    {"ERR_BADPASSWORD",                     "Verifique que el nombre de usuario y la contraseña son correctos."},    
    {"ERR_FAILEDRUN",                       "Ha especificado un nombre de usuario y una contraseña válidos para el host, pero se ha producido un fallo en el proceso de conexión por un motivo desconocido."}, 
    {"ERR_FAILEDFORK",                      "No hay suficientes procesos disponibles para ejecutar el comando en el host remoto."},    
    {"ERR_FAILEDEXEC",                      "No hay suficientes procesos disponibles para ejecutar el comando en el host remoto."},
    {"ERR_INTERRUPTED",                     "Algo, probablemente la intervención del usuario, ha parado el comando remoto antes de terminar en el sistema remoto."},
    {"ERR_CONNUNKNOWN",                     "La operación remota ha fallado debido a un motivo desconocido."}, 
    {"NO_DEFAULT_BEAN",                     "El bean por defecto no existe."},
    {"NO_REP_CONN",                         "No existe ninguna conexión al repositorio."},  
    {"NO_ITEMS_SELECTED",                   "No se ha seleccionado ningún elemento"}, 
    {"DUP_REPORT_ERR",                      "No hay informes disponibles para los trabajos de duplicación"}, 
    {"SUPRESS_COMM",                        "Suprimir la comunicación con el host para esta operación"},
   
    {"ERROR_VALIDATION_TITLE",              "Error de Validación" }, 
    {"ERROR_VALIDATION_TEXT",               "Examine y corrija los siguientes errores y vuelva a intentar la operación:" },   
    {"ERR_NO_AH",                           "Es necesario un servidor de administración para esta operación."},
    {"ERR_FF_MISSING",                      "No se ha especificado 'Desde Archivo'."},

    {"ERR_OPERATION_GLOBAL_OCONF",          "Los selectores de almacenamiento de copia de seguridad global no se pueden editar ni eliminar de Enterprise Manager."},        
    {"ERR_NO_REALPATH",                     "No se ha definido el argumento de ruta de acceso."}, 
    {"ERR_FROM_TO_DATE",                    "Se necesitan las fechas de inicio y finalización."},
    {"ERR_FROM_AFTER_TO_DATE",              "La fecha de inicio es posterior a la fecha de finalización."},
    {"ERR_HOST_LOCATION_REQ",               "Se ha seleccionado restaurar a la nueva ubicación para los archivos {0}. Falta el host y/o la ubicación para estos archivos."},  
    {"ERR_SELECT_FROM_PROP",                "Este archivo aparece en varias copias de seguridad. Seleccione una sola copia de seguridad de la página de propiedades."},      
   
    {"WARNING",                             "Advertencia"},   
    {"INFO",                                "Información"},  

    {"PROBLEM_SERVER_TIP",                  "Se han encontrado {0} servidores problemáticos"},          
    {"PROBLEM_DEVICE_TIP",                  "Se han encontrado {0} dispositivos problemáticos"},             
    
    {"SELECT",                              "Seleccionar"},
    {"ADMINHOST",                           "Servidor de Administración"},
    {"STATUS",                              "Estado"},  
    {"STATE",                               "Estado"},                   
    {"ALERTS",                              "Alertas del Host"}, 
    {"NAME",                                "Nombre"},
    {"VALUE",                               "Valor"},     
    {"TYPE",                                "Tipo"},
    {"INSERVICE",                           "En Servicio"},            
    {"NOTINSERVICE",                        "No en Servicio"},            
    {"PROBLEM_DEVICES",                     "Dispositivos Problemáticos"},    
    {"ACTIVE_DEVICES",                      "Dispositivos Activos"},   
    {"ALL_DEVICES",                         "Todos los Dispositivos"},
    
    {"OCONFS",                              "Nombre del Selector de Almacenamiento de Copia de Seguridad"},
    
    {"CVID",                                "Que Contienen el Volumen"},

    {"FILE",                                "Archivo"},  
    {"SECTION",                             "Sección"},  
    {"SECTIONS",                            "Secciones"},   
    {"BACKUP_LEVEL",                        "Nivel de Copia de Seguridad"},   
    {"CLIENT",                              "Cliente"},  
    {"CLIENT_HOST",                         "Host del Cliente"},   
    {"VOID",                                "OID de Volumen"},
    {"VID",                                 "Identificador de Volumen"},
    {"BARCODE",                             "Código de Barras"},  
    {"SEQ",                                 "Número de Secuencia"},      
    {"LABEL_HOST",                          "Host de Etiqueta"},       
    {"CREATED",                             "Hora de Creación del Juego de Volúmenes"},    
    {"CLOSE",                               "Cierra"},          
    {"EXPIRE",                              "Vence"}, 
    {"SPACE_REMAINING",                     "Espacio Restante"},     
    {"ACCESS_METHOD",                       "Modo de Acceso"}, 
    {"APP",                                 "Agregable"},               
    {"VIDU",                                "Identificador de Volumen a Usar"},     
    {"WW",                                  "Ventana de Escritura"}, 
    {"KVS",                                 "Política de Retención"}, 
    {"DB",                                  "Base de Datos"},               
    {"DB_ID",                               "Identificador de Base de Datos"},              
    {"DB_NAME",                             "Nombre de la Base de Datos"},              
    {"CONTENT",                             "Tipos de Copias de Seguridad de Base de Datos"},       
    {"OC_NAME",                             "Identificador"},       
    {"OC_NAME_TIP",                         "Introduzca un identificador único"},     
    {"DTE",                                 "Número de Unidad"},          
    {"CLEAN",                               "Mantenimiento"},
    {"VENDOR",                              "Proveedor"},  
    {"FIRMWARE",                            "Firmware"},   
    {"PRODUCT",                             "Producto"},  
    {"HOST",                                "Host"},     
    
    {"OK",                                  "Aceptar"},
    {"CLEAR",                               "Limpiar"},         
    {"CANCEL",                              "Cancelar"},           
    {"RETURN",                              "Volver"},        
    {"ADD",                                 "Agregar"},        
    {"NEXT",                                "Siguiente"},        
    {"PREVIOUS",                            "Anterior"},    
    {"BACK",                                "Atrás"},
    {"FINISH",                              "Terminar"},    
    {"CONFIGURE",                           "Configurar"}, 
    {"MEDIASERVER",                         "Servidor de Medio Físico" },    
    {"MEDIASERVERS",                        "Servidores de Medio Físico" },               
    {"CONF_MEDIASERVER",                    "Configurar Servidores de Medio Físico" },    
    {"CONF_LIBRARY",                        "Configurar Bibliotecas"},           
    {"CONF_DRIVE",                          "Configurar Unidades"},     
    {"CONF_DEVICES",                        "Configurar Dispositivos"},   
    {"CONF_MEDIAFAMILY",                    "Configurar Familias de Medio Físico" },    
    {"CONF_POLICIES",                       "Configurar Políticas" },
    {"CONF_OB",                             "Dominio de Oracle Secure Backup" },    
                                                   
    {"CREATE",                              "Agregar"},
    {"EDIT",                                "Editar"},        
    {"REMOVE",                              "Eliminar"},  
    {"DELETE",                              "Suprimir"},  
    {"GO",                                  "Ir"},
    {"VIEW",                                "Ver"},  
    {"RENAME",                              "Cambiar Nombre"},    
    {"VIEW_DEVICE_LOG",                     "Ver Log de Dispositivo"}, 
    {"VIEW_DEVICE_LIST",                    "Ver Detalles de Dispositivo"}, 
    {"DISCOVER_DEVICES",                    "Detectar Dispositivos NDMP"},     
    {"VIEW_ALL_HOSTS",                      "Ver Hosts Gestionados"},    
    {"VIEW_SECTIONS",                       "Secciones de Copia de Seguridad"}, 
    {"VIEW_VOLUMES",                        "Ver Volúmenes en Biblioteca"},
    {"UPDATE",                              "Actualizar"},
    {"OVERRIDE",                            "Sustituir"},

    {"OP_CANCELLED",                        "Operación Cancelada"},
    
    {"WAITING_OPS",                         "Operaciones en Espera"},

    {"INTERRUPTED_OPS",                     "Operaciones Interrumpidas"},

    {"FAILED_24_OPS",                       "Operaciones Fallidas"},
    
    {"JOBS_PAGE_TITLE",                     "Trabajos de Medios Físicos"},
    {"SCHEDULE_TYPE_MM",                    "movimiento de medio físico"},
    {"SCHEDULE_TYPE_DUP",                   "duplicación"},
    {"RUN_JOB_SUMMARY",                     "Volver a ejecutar una operación de Oracle Secure Backup pendiente o fallida"},
    {"MEDIA_MOVEMENT_LABEL",                "Ver Transcripción"},
    {"VIEW_MEDIA_MOVEMENT_LABEL",           "Ver Transcripción"},
    {"USER_INPUT_REQUIRED_TIP",             "El trabajo se ha parado, está a la espera de la acción del usuario, por ejemplo, la cinta necesita carga manual"},
    {"PENDING_RESOURCES_TIP",               "Los trabajos esperan un recurso, por ejemplo, la unidad de cinta ya está en uso."},
    {"EM_JOB_LINK",                         "Trabajos de Oracle Secure Backup"},
    {"FAILED_TIP",                          "Trabajos que han fallado."},
    {"COMPLETED_TIP",                       "Trabajos terminados correctamente."},
    {"ACTIVE_TIP",                          "Trabajos que están en ejecución."},
    {"VIEW_MEDIA_MOVEMENT_SUMMARY",         "Ver transcripción de Oracle Secure Backup. Si se necesita " +
                                            "entrada del usuario, aparecerá una entrada de texto para poder " +
                                            "responder a los trabajos en espera. Los detalles de la respuesta " +
                                            "se muestran generalmente en la transcripción."},
    {"SCHEDULE_EXPIRATION_TIP",             "Especifica el tiempo durante el que se debe esperar a que estén disponibles los recursos necesarios. Si los recursos no están disponibles en este tiempo, no se ejecutará la exploración." },
    {"NO_MM_TRANS",                         "No se ha encontrado la transcripción"}, 
    {"JOB_CANCEL_CONFIRM",                  "¿Desea cancelar el trabajo {0}?"}, 
    {"JOB_REMOVE_CONFIRM",                  "¿Desea eliminar el trabajo {0}?"},     
    {"ERR_SELECT_JOB",                      "No se ha seleccionado el identificador de trabajo."}, 
    {"SCHEDULE_MM",                         "Planificaciones de Medios Físicos"},
    {"WAITING_JOB",                         "se necesita entrada del usuario"},
    {"ALL_JOBS",                            "Todo"},                        
    {"SUCC_JOB_REMOVE",                     "Trabajo de Oracle Secure Backup {0} eliminado"},  
    {"SUCC_JOB_CANCELED",                   "Trabajo de Oracle Secure Backup {0} cancelado"}, 
    {"OP_SUCCESSFUL",                       "Operación Correcta"},                      
    {"VIEW_JOB",                            "Ver Detalles"}, 
    {"RUN_JOB",                             "Ejecutar Trabajo"},    
    {"RUN",                                 "Ejecutar"}, 
    {"RUN_ASAP",                            "Lo antes Posible"}, 
    {"RUN_NOW",                             "Ahora"}, 
    {"RUN_PRIORITY",                        "Prioridad"},     
    {"RUN_JOB_SUCCESS",                     "Trabajo de Oracle Secure Backup {0} reiniciado"}, 
    {"TRANSCRIPT",                          "Transcripción"}, 
    {"TRANS_LEVEL",                         "Nivel"},
    {"ENC",                                 "Cifrado"},                   
    {"VIEW_TRANSCRIPT",                     "Ver Transcripción"},     
    {"VOLUME_DETAILS",                      "Resumen del Volumen"},
    {"VOLUME_DETAILS_SUMMARY",              "Desglose de cada volumen utilizado para el trabajo " +
                                            "seleccionado. Los detalles incluyen ciclo de vida, estado " +
                                            "y vencimiento de medios físicos."},  
    {"JOB_SUBMISSION_FAILED",               "Fallo de ejecución de trabajo de Oracle Secure Backup."},
    {"CANCEL_JOB",                          "Cancelar"},  
    {"TRANSCRIPT_SUMMARY",                  "Detalles de transcripción de trabajo de Oracle Secure Backup. " +
                                            "Cambie el nivel de detalle mediante el cambio de nivel"},  
    {"LOCATIONS_SUMMARY",                   "Las ubicaciones describen dónde reside físicamente un " +
                                            "volumen de cinta; puede ser el nombre de una biblioteca, " +
                                            "un centro de datos o una utilidad de almacenamiento externo. " +
                                            "Una ubicación activa es una ubicación asociada a una biblioteca " +
                                            "o unidad de cinta autónoma. Las ubicaciones pasivas describen " +
                                            "ubicaciones físicas en las que se almacenan volúmenes, pero en " +
                                            "las que no se escribe ni modifican, por ejemplo, un almacenamiento " +
                                            "externo."},
             
    {"JOB_ID",                              "Identificador de Trabajo"},
    {"VD_MF_SUCCESS",                       "actualizado con política de duplicación"},
    {"ROT_MF_SUCCESS",                      "actualizado con política de rotación"},
    {"VD_MF_TIP",                           "Lista ordenada a la que se aplica la política"},
    {"VD_MF_TIP1",                          "Todas las familias de medios físicos"},
    {"VD_MF_TIP2",                          "Familias de medios físicos a las que se aplica esta política"},
    {"VD_MF",                               "Familias de Medios Físicos"},
    {"VD_MF_LIST",                          "Familia de medio físico"},
    {"VD_MF_LIST_TIP",                      "Nueva familia de medio físico del volumen duplicado"},
    {"VOLUME_DUPLICATION",                  "Duplicación de Volumen"},
    {"DUPLICATION_POLICY_RULES",            "Reglas de Política de Duplicación"},
    {"ERR_SELECT_DUPLICATION",              "Duplicación no seleccionada."},
    {"NUMBER_OF_DUPLICATES",                "Número de Duplicados"},
    {"DUPLICATE",                           "Duplicar Volumen"},
    {"DUPLICATE_VOLUME",                    "Duplicar"},
    {"DUPLICATION_JOBS" ,                   "Ver Duplicaciones de Volúmenes"},
    {"VIEW_DUPLICATION_LABEL" ,             "Transcripción de Duplicación de Volumen"},
    {"VIEW_DUPLICATION_SUMMARY",            "Ver transcripción de duplicación de volumen. Si se necesita " +
                                            "entrada del usuario, aparecerá una entrada de texto para poder " +
                                            "responder a los trabajos en espera. Los detalles de la respuesta " +
                                            "se muestran generalmente en la transcripción."},
    {"DUPLICATION_JOBS_SUMMARY",            "Oracle Secure Backup creará duplicaciones de volúmenes individuales " +
                                            "para cada volumen que necesite duplicar los medios físicos."},
    {"DUPLICATION_RULE_SUMMARY",            "Las reglas determinan cuántos duplicados se crean y en qué familia " +
                                            "de medio físico. Si se especifica más de una familia de medio físico " +
                                            "o un valor de ''Número de Duplicados'' superior a 1, los volúmenes " +
                                            "seleccionables se duplicarán en más de un volumen."},
    {"DUPLICATION_POLICY",                  "Política de Duplicación"},
    {"EDIT_DUPLICATION",                    "Editar Política de Duplicación"},
    {"SCHEDULE_VOLUME_DUPLICATIONS",        "Planificar Duplicaciones"},
    {"ADD_SCHEDULE_VOLUME_DUPLICATIONS",    "Agregar Planificación de Duplicación"},
    {"EDIT_SCHEDULE_VOLUME_DUPLICATIONS",   "Editar Planificación de Duplicación"},
    {"SCHEDULE_VOLUME_DUPLICATION",         "Planificar Duplicación"},
    {"SCHEDULE_VOLUME_DUPLICATION_SUMMARY", "Crear planificaciones de exploración de duplicaciones de volúmenes " +
                                            "en una ubicación específica o global. Las exploraciones de " +
                                            "duplicaciones de volúmenes crearán duplicaciones en una ubicación " +
                                            "específica para los volúmenes que necesiten duplicación tal y como " +
                                            "especifique la política de duplicación de familias de medios físicos "},
    {"VOLUME_DUPLICATIONS",                 "Políticas de Duplicación"},
    {"SETUP_VOLUME_DUPLICATIONS",           "Políticas de Duplicación"},
    {"SUCC_DUPLICATION_REMOVE",             "La política de duplicación de volumen se ha eliminado correctamente"},
    {"DUPLICATIONS_PAGE_TITLE",             "Políticas de Duplicación"},
    {"SUCC_DUPLICATION_ADDED",              "La política de duplicación de volumen se ha guardado correctamente"},
    {"ADD_DUPLICATION",                     "Agregar Política de Duplicación de Volumen"},
    {"CONFIRM_DUPLICATION_REMOVE",          "¿Seguro que desea eliminar la política de duplicación de volumen seleccionada?"},
    {"DUPLICATIONS_SUMMARY",                "Describa los atributos de duplicación de volúmenes para " +
                                            "los volúmenes designados. Por ejemplo, los medios físicos " +
                                            "que se van a utilizar, el número de duplicados que se van " +
                                            "a crear y los eventos que dispararán la duplicación. Cada " +
                                            "familia de medio físico se puede asignar a una única política " +
                                            "de duplicación; esa política se aplica a todos los volúmenes " +
                                            "que pertenecen a esa familia de medio físico."},
    {"TRIGGER",                             "Disparador"},
    {"ORDINAL",                             "Día de la Semana Relativo"},
    {"ORDINAL_TIP",                         "Identifica días de la semana específicos según su orden en el mes."},
    {"TRIGGER_TIP",                         "Un evento específico de un volumen que hace que éste se " +
                                            "pueda duplicar"},
    {"MIGRATE",                             "Migrar: Suprimir el volumen original tras la duplicación " +
                                            "correcta. El nuevo duplicado ascenderá a estado primario."},
    {"MIGRATE_COLUMN",                      "Migrar"},
    {"ASSOCIATED_MF",                       "Familias de Medios Físicos Asociadas"},
    {"FIRST_MOVE",                          "primer movimiento: punto en el que el volumen se puede " +
                                            "mover según lo determina la política de rotación"},
    {"DUPLICATION_RULES",                   "Duplicados resultantes"},
    {"DUPLICATION_ASSIGN",                  "Asignar a Familia de Medio Físico"},
    {"ROT_ASSIGN_TIP",                      "Si selecciona una política de rotación, una familia de medio " +
                                            "físico y, a continuación, hace clic en ''Asignar a Familia de " +
                                            "Medio Físico'', se define el atributo ''Política de Rotación'' " +
                                            "en la familia de medio físico seleccionada."},
    {"DUP_ASSIGN_TIP",                      "Si selecciona una política de duplicación, una familia de medio " +
                                            "físico y, a continuación, hace clic en ''Asignar a Familia de " +
                                            "Medio Físico'', se define el atributo ''Política de Duplicación'' " +
                                            "en la familia de medio físico seleccionada."},
    {"DUPLICATION_ASSIGN_TIP",              "Familias de medio físico a las que se pueden asignar estas " +
                                            "políticas de duplicación."},
    {"DUPLICATION_RULE_TIP",                "Número de duplicados creados por familia de medio físico"},
    {"DUPLICATION_RULE_SUMMARY",            "Una regla de duplicación consiste en una familia de medio " +
                                            "físico de destino y el número de duplicados creados al utilizar " +
                                            "esa familia de medio físico"},
    {"ROTATION_ASSIGN_TIP",                 "Familias de medio físico a las que se pueden asignar estas " +
                                            "políticas de rotación."},
    {"DUPLICATION_NS",                      "Duplicación no seleccionada"},
    {"DUPLICATION_MF_NS",                   "Familia de medio físico no seleccionada"},
    {"MEDIAMOVEMENT_OP_TIP",                "Movimiento de medio físico: Planificar exploraciones de la base " +
                                            "de datos de volúmenes para determinar qué volúmenes se pueden " +
                                            "seleccionar para mover a una ubicación nueva según lo determine " +
                                            "su política de rotación."},
    {"DUPLICATION_OP_TIP",                  "Duplicación: Planificar exploraciones de la base de datos de " +
                                            "volúmenes para determinar qué volúmenes se pueden seleccionar " +
                                            "para que se dupliquen según lo determine su política de duplicación."},
    {"LOCATIONS_PAGE_TITLE",                "Ubicaciones"},
    {"CLASSES_PAGE_TITLE",                  "Gestionar Clases"},
    {"SUCC_LOCATION_REMOVE",                "La ubicación {0} se ha eliminado correctamente."},
    {"CONFIRM_LOCATION_REMOVE",             "¿Desea eliminar la ubicación {0}?"},
    {"SUCC_LOCATION_ADDED",                 "La ubicación {0} se ha guardado correctamente."},
    {"ERR_SELECT_LOCATION",                 "Ubicación no seleccionada."},
    {"SUCC_CLASS_REMOVE",                   "La clase se ha eliminado correctamente."},
    {"SUCC_CLASS_ADDED",                    "La clase %s se ha guardado correctamente."},
    {"ERROR_CLASS_NS",                      "La clase no se ha seleccionado."},
    {"LOCATION_NAME_TIP",                   "Un nombre descriptivo sensible a mayúsculas/minúsculas."},
    {"CUSTOMER_ID",                         "Identificador de Cliente"},
    {"CUSTOMER_ID_TIP",                     "Identifica el cliente como un proveedor de Data Vault"},
    {"RECALL_TIME",                         "Hora de Recuperación"},
    {"RECALL_TIME_TIP",                     "Tiempo empleado en volver a llamar a un volumen desde su " +
                                            "ubicación de almacenamiento "},
    {"RECALL_TIME_TABLE_TIP",               "Hora de Recuperación: Tiempo empleado en volver a llamar " +
                                            "a un volumen desde su ubicación de almacenamiento pasivo. " +
                                            "Se asume que las ubicaciones activas son locales y que no " +
                                            "tienen horas de recuperación."},
    {"EMAIL_ADDRESSES_TIP",                 "Lista separada por comas de las direcciones de correo " +
                                            "electrónico para recibir notificaciones"},
    {"NOTIFICATION_TYPE",                   "Tipo de Notificación"},
    {"NOTIFICATION_TIP",                    "Tipo de notificación electrónica enviada a un proveedor de " +
                                            "Data Vault cuando se envía o cuando se recupera el volumen " +
                                            "desde una ubicación de almacenamiento externa"},
    {"NO_NOTIFICATION",                     "sin notificación electrónica"},
    {"ADD_LOCATION",                        "Agregar Ubicación"},
    {"VIEW_REPORT",                         "Ver Informe"},
    {"REPORT_FROM",                         "Desde"},
    {"REPORT_TO",                           "A"},
    {"EDIT_LOCATION",                       "Editar de Ubicación"},
    {"EMAIL_ADDRESSES",                     "Direcciones de Correo Electrónico"},
    {"IRON_MOUNTAIN",                       "Mecanismo de archivos de FTP de Iron Mountain"},
    {"SCAN_BUTTON",                         "Definir Intervalos de Exploración"},  

    {"LOCATIONS",                           "Ubicaciones"},
    {"SETUP_LOCATIONS",                     "Configurar Ubicaciones"},
    {"LOCATION",                            "Ubicación"},
    {"CURRENT_LOCATION",                    "Ubicación Actual"},
    {"PASSIVE_LOCATION",                    "Ubicación Pasiva"},
    {"LOCATION_REPORT_TIP",                 "Los informes de ubicación detallan el inventario, " +
                                            "las planificaciones de movimiento y las excepciones " +
                                            "de una ubicación seleccionada."},

    {"ERROR_LOCATION_NS",                   "Ubicación no seleccionada."},  

    {"ASSOCIATED_DEVICE",                   "Dispositivo Asociado"},
    {"JOB_DEVICE",                          "Dispositivo"},
    {"JOB_DEVICE_TIP",                      "Unidad de cinta que se utilizará para esta operación"},
    {"ADD_PASSIVE_LOCATION",                "Agregar Ubicación Pasiva"},
    {"REMOVE_PASSIVE_LOCATION",             "Eliminar Ubicación Pasiva"},
    {"ERROR_ACTIVE_LOCATION_REMOVE",        "No se puede suprimir la ubicación activa con la biblioteca " +
                                            "asociada. La biblioteca asociada se debe eliminar en primer lugar."},         
    {"PASSIVE",                             "Pasiva"},
    {"ACTIVE_LOCATION",                     "Ubicación Activa"},
    {"LACTIVE",                             "activo"},
    {"NOT_APPLICABLE_LC",                   "No Aplicable"},
    {"RECALL",                              "Volver a Llamar"},
    {"RELEASE",                             "Versión"},
    {"LOCATIONS_SETTINGS",                  "Ajustes de Ubicación"},
    {"PICK_REPORT_SUMMARY",                 "Medios físicos que mover desde su ubicación actual a " +
                                            "una ubicación nueva."},
    {"DIST_REPORT_SUMMARY",                 "Medios físicos que se están moviendo desde su ubicación " +
                                            "actual a una ubicación nueva."},
    {"REPORTS_SUMMARY",                     "Informes detallados de movimientos de volumen de ubicación " +
                                            "a ubicación."},
    {"NEXT_LOCATION",                       "Siguiente Ubicación"},
    {"MOVE_DATE",                           "Fecha de Movimiento"},
    {"EXCEPTION_LOCATION",                  "Ubicación de la Excepción"},
    {"LOCATION_REPORTS",                    "Informes de Ubicación"},
    {"LOCATION_REPORTS_SUMMARY",            "Inventario de volúmenes, planificaciones de movimientos " +
                                            "y excepciones por ubicación."},
    {"REPORTS_PAGE_TITLE",                  "Informes de Movimiento de Volumen"},
    {"REPORTS",                             "Informes de Movimiento de Volumen"},
    {"REPORT_EMPTY",                        "Informe Vacío"},
    {"ID",                                  "Identificador"},
    {"REPORT_BUTTON",                       "Informes"},
    {"DB_BACKUP_REPORT_JV",                 "Detalles de Almacenamiento y Trabajo de Copia de Seguridad " +
                                            "de Base de Datos"},
    {"DB_PIECE_REPORT_JV",                  "Detalles de Almacenamiento y Trabajo de Parte de Copia de " +
                                            "Seguridad de la Base de Datos"},
    {"DB_BACKUP_REPORT_TEXT",               "Detallar los trabajos de Oracle Secure Backup y los volúmenes " +
                                            "asociados"},
    {"SCAN_LOCATION_TIP1",                  "Todas las Ubicaciones"},

    {"ERR_SELECT_SCAN",                     "Exploración no seleccionada."},
    {"ADD_MONTHLY",                         "Agregar Mensualmente"},
    {"ADD_WEEKLY",                          "Agregar Semanalmente"},
    {"ERR_SELECT_SCAN",                     "Exploración no seleccionada."},
    {"SCHED_FREQDAYSOFWEEK",                "Días de la semana"},
    {"SCHED_FREQDAYSOFWEEK_TIP",            "Uno o más días de la semana, independientemente del día del mes."},
    {"SUNDAYS",                             "Domingos"},   
    {"MONDAYS",                             "Lunes"},   
    {"TUESDAYS",                            "Martes"},                      
    {"WEDNESDAYS",                          "Miércoles"},   
    {"THURSDAYS",                           "Jueves"},   
    {"FRIDAYS",                             "Viernes"},   
    {"SATURDAYS",                           "Sábados"},           
    {"SUNDAYS",                             "Domingos"},   
    {"EVERY",                               "cada"},
    {"LC_MM",                               "movimiento"},
    {"LC_DUP",                              "duplicación"},

    {"SCAN_FREQUENCY",                      "Detalles de Intervalo de Planificaciones de Medios Físicos"},   
    {"SCAN_LOCATION_TIP2",                  "Ubicaciones a las que se aplica esta planificación"},          
    {"DESCRIBE_SCAN",                       "Frecuencia de Planificación Semanal"},  
    {"DESCRIBE_SCAN_M",                     "Frecuencia de Planificación Mensual"},        
    {"INTEGER_INPUT_EXPECTED",              "Valor de entrada entero esperado"},
    {"INVALID_TIME_EXP",                    "Expresión de tiempo no válida"},
    {"EDIT_SCAN",                           "Editar Planificación de Medios Físicos"},
    {"ADD_SCAN",                            "Agregar Planificación de Medios Físicos"},
    {"TRIGGER_SUMMARY",                     "Especificar aquellos puntos en el tiempo en los que Oracle Secure" +
                                            " Backup explorará los volúmenes que se pueden seleccionar para " +
                                            "movimiento o duplicación"},
    {"SCANS_SUMMARY",                       "Crear planificaciones de exploración de medios físicos específicos " +
                                            "de ubicación o globales. Cada planificación tendrá uno o varios " +
                                            "intervalos asociados, que determinan los volúmenes que se pueden " +
                                            "seleccionar para movimiento o duplicación."},
    {"ADD_SCANS_SUMMARY",                   ""},
    {"CONFIRM_SCAN_REMOVE",                 "¿Seguro que desea eliminar {0}?"},
    {"SCANS_PAGE_TITLE",                    "Planificaciones de Medios Físicos"},
    {"SCHEDULE_NAME",                       "Nombre de planificación"},
    {"SUCC_SCAN_ADDED",                     "La planificación de medios físicos {0} se ha guardado correctamente."},
    {"SUCC_SCAN_REMOVE",                    "La planificación de medios físicos {0} se ha eliminado correctamente."},
    {"SCANS",                               "Planificación de Medios Físicos" },   
    {"MM_LOCATIONS_TIP",                    "Si no hay ubicaciones seleccionadas, la planificación se aplica a todas las ubicaciones"},       
    {"TIME",                                "Tiempo"},        
    {"TIP",                                 "Consejo" },    
    {"PRIORITY",                            "Prioridad" },       
    {"INTERVAL",                            "Intervalo"},
    {"GLOBAL",                              "Global" },   
    {"ACTIVEJ",                             "Activo" },           
    {"RUNNING",                             "En Ejecución" },           
    {"FAILED",                              "Fallo" }, 
    {"PENDING",                             "Recursos Pendientes" },           
    {"COMPLETE",                            "Terminado" },  
    {"REPLY",                               "responder" },           
    {"REPLY_TEXT",                          "Responder a trabajo en espera" },           
    {"USER_INPUT_REQUESTED",                "Entrada de Usuario Pendiente" },              
    {"ALL LOCATIONS",                       "Todas las Ubicaciones" },   
    {"MONTHLY",                             "Mensualmente"},   
    {"DAY_OF_THE_MONTHLY",                  "Día del mes"},    
    {"DAY_OF_THE_MONTHLY_TIP",              "Realice una exploración el <n>º día ordinal de cada mes. " +
                                            "Por ejemplo, el día 4 de cada mes."},     
    {"WEEKLY",                              "Semanalmente"},   
    {"TIME_OF_DAY",                         "Hora de Inicio"},   
    {"TOD_HOUR",                            "hora"},     
    {"TOD_MIN",                             "minuto"},    
    {"TOD_TIP",                             "Formato de hora del día, p. ej. 09:30 a.m. (en el rango de " +
                                            "00:00 - 12:00 con la designación de a.m. o p.m.)" },           
    {"DAYS_OF_THE_WEEK",                    "Días de la Semana"},         
    {"MONDAY",                              "Lunes"},     
    {"TUESDAY",                             "Martes"},              
    {"WEDNESDAY",                           "Miércoles"},         
    {"THURSDAY",                            "Jueves"},       
    {"FRIDAY",                              "Viernes"},               
    {"SATURDAY",                            "Sábado"},        
    {"SUNDAY",                              "Domingo"},   
    {"SCAN_JOBS",                           "Gestionar Trabajos de Volumen"},  
    
    {"PICK",                                "Lista de Control"},               
    {"PICK_REPORT",                         "Ver Informe de Lista de Control"},
    {"PICK_REPORT_TIP",                     "Informes de lista de control: Muestra el medio físico que se " +
                                            "está moviendo desde su ubicación actual a la próxima."},

    {"DIST",                                "Distribución"},               
    {"DIST_REPORT",                         "Ver Informe de Distribución"},    
    {"DIST_REPORT_TIP",                     "Informes de distribución: Muestran el medio físico que se está " +
                                            "moviendo desde su ubicación actual a la próxima."},                     
    {"SCHEDULE_REPORT",                     "planificar"},               
    {"LOCATION_REPORT",                     "ubicación"},           
    {"EXCEPTION_REPORT",                    "excepción"},      

    {"AM_LABEL",                            "a.m."},       
    {"PM_LABEL",                            "p.m."},      

    {"FIRST",                               "primero"},   
    {"SECOND",                              "segundo"},   
    {"THIRD",                               "tercero"},  
    {"FOURTH",                              "cuarto"},  
    {"FIFTH",                               "quinto"},   
    {"LAST",                                "último"},   
  
    {"ROTATIONS_SETTINGS",                  "Valores de Rotación"},
    {"RULE_SETTINGS",                       "Valores de Reglas"},
    {"ROTATION_RULE_POSITION",              "Posición"},   
    {"ERR_SELECT_ROTATION",                 "No se ha seleccionado la rotación."},
    {"ROTATION_RULE_TIP",                   "Las reglas de rotación definen la secuencia entre las " +
                                            "ubicaciones para los volúmenes que se han etiquetado " +
                                            "con la familia de medios físicos asociada"},
    {"ROTATIONS_SUMMARY",                   "Una política de rotación define la gestión física de " +
                                            "medios físicos de copia de seguridad en todo el ciclo " +
                                            "de vida de medios físicos. Determina en qué secuencia " +
                                            "y en qué momentos se mueve cada volumen desde la ubicación " +
                                            "activa inicial en la que se ha escrito otra y así " +
                                            "sucesivamente, hasta que se vuelve a utilizar."},
    {"ROTATIONS_PAGE_TITLE",                "Políticas de Rotación"},
    {"ROTATION_PAGE_TITLE",                 "Política de Rotación"},
    {"ASSIGNED_MEDIA_FAMILIES",             "Familias de Medios Físicos Asignadas"},
    {"ASSIGN_MEDIA_FAMILY",                 "Asignar Familia de Medio Físico"},
    {"CONFIRM_ROTATION_REMOVE",             "¿Seguro que desea eliminar la rotación {0}?"},   
    {"SUCC_ROTATION_ADDED",                 "La política de rotación {0} se ha guardado correctamente"},
    {"SUCC_ROTATION_REMOVE",                "La política de rotación {0} se ha eliminado correctamente"},      
    {"RULES",                               "Reglas de políticas de rotación"},
    {"ROTATION",                            "Rotación"},
    {"INSERT_RULE",                         "Insertar regla en este número de posición"},
    {"MOVE_UP",                             "Mover Arriba"},
    {"MOVE_DOWN",                           "Mover Abajo"},
    {"INTO_RULE",                           "en posición"},   
    {"ROTATIONS",                           "Políticas de Rotación"},   
    {"SETUP_ROTATIONS",                     "Políticas de Rotación"},     
    {"ROTATION_POLICY",                     "Política de Rotación"},     
    {"ADD_ROTATION",                        "Agregar Política de Rotación"},
    {"EDIT_ROTATION",                       "Editar Política de Rotación"},     
    {"EVENT",                               "Evento"},   
    {"DURATION",                            "Duración"},                      
    {"FIRST_WRITE",                         "primera escritura: hora a la que se produce la primera escritura"}, 
    {"LAST_WRITE",                          "última escritura: hora a la que se produjo la última escritura"}, 
    {"WINDOW_CLOSED",                       "ventana cerrada: la ventana de escritura está cerrada"},
    {"NONWRITABLE",                         "no se puede escribir: el volumen está lleno, no se puede agregar o la ventana de escritura está cerrada"}, 
    {"ARRIVAL",                             "llegada: el volumen ha llegado a la ubicación de almacenamiento"},
    {"EXPIRATION",                          "vencimiento: el volumen vence"},
    {"ROT_EVENT",                           "Evento de Volumen"},
    {"VOLUME_UPDATED",                      "Volumen actualizado"},
    {"VOLUME_RECALLED",                     "Volumen recuperado"},
    {"ROTATIONS_ADD_SUMMARY",               "Una vez asignado un volumen a una familia de medio físico, " +
                                            "la política de rotación especificada para esa familia controla " +
                                            "la gestión de dicho volumen. Al mover un volumen de la ubicación " +
                                            "de origen, se aísla de forma efectiva de los cambios realizados " +
                                            "en la familia de medio físico. El volumen mantiene una asociación " +
                                            "con la política de rotación de origen hasta que se recicla el volumen."},      
    {"RULE_NOT_SELECTED",                   "Regla no seleccionada"},
    {"ERROR_RULE_EXISTS",                   "La posición de las reglas existentes sólo se puede cambiar cuando se inserta una regla nueva."},       
    {"ROT_TIP1",                            "La hora de recuperación (ajuste opcional) se restaura " +
                                            "automáticamente a partir de la cinta con mayor proximidad física."},       
    {"ROT_TIP2",                            "La duración de tiempo que el medio físico permanecerá " +
                                            "en la ubicación antes de que se mueva a la siguiente ubicación"},       
    {"ROT_TIP3",                            "Los eventos de ubicación activa iniciales son: " +
                                            "La primera escritura en volumen, la última escritura " +
                                            "en volumen, no se puede escribir en el volumen y la ventana " +
                                            "de escritura está cerrada"},
    {"ROT_TIP4",                            "Los eventos de ubicación posteriores son: Desde el momento " +
                                            "de llegada y vencimiento del volumen"},
    {"ROT_TIP5",                            "Ubicaciones de '*' implica 'todas las ubicaciones'"},
    {"ROT_RULE_ALL_LOC",                    "cualquier ubicación"}, 
    
    {"PING_HOST",                           "Verificar Conectividad"},
    {"AUDMS",                               "Editar Dispositivos de Servidor de Medio Físico"},     
    {"UPDATE_HOST",                         "Resincronizar Valores"},
    {"UPDATE_HOST_SUC",                     "Se ha sincronizado el host {0}."},     

    {"MS_CHANGED",                          "El servidor de medio físico se ha actualizado"},
    {"MS_ROLE",                             "Actuar como Servidor de Medio Físico"},   
    {"MS_CREATED",                          "El servidor de medio físico se ha agregado"},
    {"MS_CREATED_AND_DISC",                 "El servidor de medio físico NDMP se ha agregado y los dispositivos se han detectado"}, 
    {"MS_CONFIG",                           "Valores de Servidor de Medio Físico"},
    {"NDMP_SETTINGS",                       "Valores de NDMP"},
    {"MS_STATUS_IS",                        "En Servicio"}, 
    {"MS_STATUS_NIS",                       "No en Servicio"},
    {"STATUS_TIP",                          "Estado lógico que especifica la disponibilidad del dispositivo."},
    {"NDMP",                                "NDMP"},
    {"NDMP_TIP",                            "NDMP (Network Data Management Protocol) es un protocolo de copia de seguridad estándar abierto soportado por Oracle Secure Backup."},
    {"HOST_NAME_TIP",                       "Si el nombre seleccionado no coincide con el nombre del host " +
                                            "DNS, se debe utilizar el campo 'Nombres del Host DNS o Direcciones " +
                                            "IP', (ejemplo: 192.1.1.100,179.13.111.12,server.domain.com)"},
    {"MS_IP",                               "Nombres del Host DNS o Direcciones IP"},
    {"ACCESS_METHOD_TIP",                   "Método de Comunicación"},  
    {"NATIVE_TIP",                          "Un modo de acceso 'Nativo' especifica que todas las comunicaciones " +
                                            "con este servidor de medio físico utilizarán el método de " +
                                            "comunicación de Oracle Secure Backup."},
    {"IP_TIP",                              "Si se queda en blanco, se asume el nombre del host DNS."}, 
    {"NO_COMM_TIP",                         "Configure una máquina en el dominio administrativo que no " +
                                            "está conectado a la red."},  
    {"AUTH_TYPE_TIP",                       "El tipo de autorización define el modo en que Oracle Secure " +
                                            "Backup se autentica en el servidor NDMP. Normalmente, " +
                                            "debería utilizar el valor por defecto 'negociado'."}, 
    {"MD5",                                 "MD5"},      
    {"TEXT",                                "Texto"},    
    {"NEGOCIATED",                          "Negociado"},            
    {"DEFAULT",                             "Valor por Defecto"},              
    {"AUTH_TYPE",                           "Tipo de Autenticación"},
    {"BACKUP_TYPE",                         "Tipo de Copia de Seguridad"},    
    {"BACKUP_TYPE_TIP",                     "Un tipo de copia de seguridad es el nombre de un método de " +
                                            "copia de seguridad soportado por el Servicio de Datos NDMP " +
                                            "en un host. Los tipos de copias de seguridad los define cada " +
                                            "proveedor de Servicio de Datos."},    
    {"PORT",                                "Puerto"},           
    {"PORT_TIP",                            "Si no se define el puerto, se utiliza el puerto por defecto (10000)."},     
    {"PROTO_VER",                           "Versión de Protocolo"},     
    {"PROTO_VER_TIP",                       "El protocolo NDMP tiene tres versiones públicas, denominadas " +
                                            "2, 3 y 4. Normalmente es aceptable dejar que Oracle Secure Backup elija " +
                                            "la versión de protocolo que el servidor propone cuando se " +
                                            "establece la conexión."},     

    {"USERNAME",                            "Usuario"},
    {"USERNAME_TIP",                        "El nombre de usuario se utiliza para autenticar Oracle Secure " +
                                            "Backup en este servidor NDMP."}, 
    {"PASSWORD",                            "Contraseña"},
    {"NDMP_PASSWORD",                       "Contraseña NDMP"},
    {"NDMP_USERNAME",                       "Usuario NDMP"},     
    {"PASSWORD_TIP",                        "La contraseña se utiliza para autenticar Oracle Secure Backup " +
                                            "en este servidor NDMP."},
    {"AS_PROPOSED",                         "Como Propone el Servidor"}, 
    {"USE_DEFAULT_PASS",                    "Usar Contraseña por Defecto"}, 
    {"USE_TEXT_PASS",                       "Usar Esta Contraseña"}, 
    {"SET_TO_NULL",                         "Definir en Nulo"},            
    {"MS_NIS_MSG",                          "( {0} no en servicio )" },    

    {"VARIABLES",                           "Variables de Entorno"}, 
    {"VARIABLES_TIP",                       "Introduzca las variables de entorno de restauración y de copia " +
                                            "de seguridad para este servidor (opcional)" },            

    
    {"MDS",                                 "Gestionar Juegos de Datos"},     
    {"ADD_DS",                              "Agregar Juego de Datos"}, 
    {"DES",                                 "Gestionar Clases"},     
    {"ADD_CLASS",                           "Agregar Clase"}, 
    {"ADD_DB_CLASS",                        "Agregar Clase de Base de Datos"}, 
    {"ADD_FS_CLASS",                        "Agregar Clase de Sistema de Archivos"}, 
    {"ERROR_REMOVE_ADMIN_USER",             "No se puede eliminar el usuario administrador"},     
    {"EDIT_CLASS",                          "Editar Clases"},     
    {"CLASSES_EDIT_TEXT",                   "Especifique un nombre de clase único y todos sus atributos."},     
    {"CLASSES_TEXT",                        "Una clase define un juego de derechos otorgados a un usuario. " +
                                            "Una clase puede incluir varios usuarios, pero cada usuario es " +
                                            "miembro de una única clase. En el tiempo de instalación se " +
                                            "crean por defecto cinco clases, admin, operator, oracle, " +
                                            "reader y user. En la mayoría de los casos, las clases por " +
                                            "defecto son suficientes."},
    {"USERS_PAGE_TITLE",                    "Gestionar Usuarios"},
    {"USERS_SUMMARY",                       "El usuario de Oracle Secure Backup es una identidad de todo " +
                                            "el dominio. Una clase es una recopilación con nombre de " +
                                            "derechos asignados a este usuario."},
    {"USERS_ADD_SUMMARY",                   "El usuario de Oracle Secure Backup es una identidad de todo " +
                                            "el dominio. Según sea necesario, puede que desee crear un " +
                                            "usuario de Oracle Secure Backup con el mismo nombre y " +
                                            "contraseña que el usuario del sistema operativo."},
    {"USERS_WIN_DOM_SUMMARY",               "Los usuarios que necesitan iniciar copias de seguridad y " +
                                            "restaurar operaciones en sistemas Windows utilizan la " +
                                            "información de cuenta de Windows. Puede asociar un usuario " +
                                            "de Oracle Secure Backup a varias cuentas de dominio de " +
                                            "Windows o utilizar una sola cuenta que se aplique a " +
                                            "todos los dominios de Windows."},
    {"USERS_PREAUTH_SUMMARY",               "Utilice el acceso autorizado previamente para otorgar acceso " +
                                            "a los servicios y datos de Oracle Secure Backup al usuario " +
                                            "del sistema operativo especificado. Puede autorizar previamente " +
                                            "copias de seguridad de SBT de la base de datos Oracle a través " +
                                            "de RMAN o autorizar previamente la conexión a las utilidades de " +
                                            "la línea de comandos de Oracle Secure Backup llamadas por el " +
                                            "usuario."},
    {"ADD_USER",                            "Agregar Usuario"},
    {"EDIT_USER",                           "Editar Usuario"},
    {"CONFIRM_USER_REMOVE",                 "¿Seguro que desea eliminar el usuario %s?"},
    {"CHANGE_PASSWORD",                     "Cambiar Contraseña"},
    {"CONFIRM_PASSWORD",                    "Confirmar Contraseña"},
    {"EMAIL_ADDRESS",                       "Dirección de Correo Electrónico"},
    {"USER_USER",                           "Usuario"},
    {"USER_CLASS",                          "Clase Usuario"},
    {"CLASS_PROPERTIES",                    "Propiedades de Clase"},
    {"CLASS_MOD_ERR",                       "La clase no se puede modificar."},
    {"USER_GIVEN_NAME",                     "Nombre Proporcionado"},
    {"USER_NEW_NAME",                       "Nuevo Nombre"},             
    {"USER_UNIX_NAME",                      "Nombre UNIX"},    
    {"USER_UNIX_GROUP",                     "Grupo UNIX"}, 
    {"USER_NDMP_USER",                      "Usuario de Servidor NDMP"},
    {"WINDOWS_DOMAINS",                     "Mostrar Asignación de Dominio de Windows"},
    {"WINDOWS_ACCOUNT",                     "Información de Cuentas de Windows"},
    {"DOMAIN",                              "Dominio"},
    {"ACCOUNT",                             "Cuenta"},
    {"PREAUTH_ACCESS",                      "Acceso Autorizado Previamente"},
    {"PREAUTH_USERNAME",                    "Nombre de usuario del host de la base de datos"},
    {"PREAUTH_DOMAIN",                      "Dominio de Windows"},
    {"RMAN_ENABLED",                        "Copias de seguridad de SBT de RMAN"},
    {"CMDL_ENABLED",                        "Utilidades de línea de comandos invocadas por usuario"},
    {"PREAUTHORIZE",                        "Autorización Previa"},
    {"USER_SELECT_ALL_TIP",                 "Utilice * o déjelo en blanco para seleccionar todos los usuarios"},
    {"DOMAIN_SELECT_ALL_TIP",               "Utilice * o déjelo en blanco para seleccionar todos los " +
                                            "dominios de Windows."},
    {"ERROR_PASSWORD_CONFIRM",              "La contraseña y su confirmación no coinciden"},
    {"ERROR_REQ_FIELDS_MISSING",            "Rellene todos los campos necesarios marcados con un asterisco (*)."},
    {"SUCC_USER_ADD",                       "Usuario %s agregado"},
    {"SUCC_USER_UPDATE",                    "Usuario %s actualizado"},
    {"SUCC_USER_REMOVE",                    "Usuario %s eliminado"},
    {"SUCC_USER_RENAME",                    "Usuario %s cambiado de nombre"},
    {"SUCC_USER_CHANGEPASS",                "Contraseña cambiada correctamente"},
    {"USER_CLASS_TIP",                      "Una clase es un juego definido de derechos que se otorgan " +
                                            "a un usuario de Oracle Secure Backup"},
    {"USER_OS_MAPPING",                     "Asignación de Usuarios"},
    {"MAPPING_SUMMARY",                     "Forma la identidad de cualquier trabajo sin privilegios " +
                                            "ejecutado por los usuarios de Oracle Secure Backup en " +
                                            "sistemas UNIX y Windows."},
    {"USER_GN_TIP",                         "Nombre informativo opcional"},
    {"USER_UNIX_NAME_TIP",                  "Identidad de sistema operativo de trabajos sin privilegios"},
    {"USER_UNIX_GROUP_TIP",                 "Identidad de grupo de sistemas operativos de trabajos sin privilegios"},
    {"USER_NDMP_TIP",                       "Necesita el servidor NDMP para aceptar una conexión desde " +
                                            "este usuario de Oracle Secure Backup mediante el uso del " +
                                            "nombre de usuario y contraseña proporcionados"},
    {"USER_EMAIL_TIP",                      "Dirección utilizada para comunicar resúmenes y notificaciones"},     
                
    {"SUCC_WIN_DOM_ADD",                    "Dominio de Windows agregado correctamente"},
    {"SUCC_WIN_DOM_REMOVE",                 "Dominio de Windows eliminado correctamente"},
    {"SUCC_PREAUTH_ADD",                    "Acceso autorizado previamente agregado correctamente"},
    {"SUCC_PREAUTH_REMOVE",                 "Acceso autorizado previamente eliminado correctamente"},

    {"HOSTS_PAGE_TITLE",                    "Gestionar Hosts"},
    {"ROLES",                               "Roles"},      
    {"HOSTS_SUMMARY",                       "Los hosts configurados en el dominio administrativo de " +
                                            "Oracle Secure Backup se muestran a continuación. Entre " +
                                            "éstos, se incluyen los hosts nativos y NDMP."},
    {"HOST_ADD_SUMMARY",                    "Marcador de posición de las instrucciones para agregar hosts."},
    {"ADD_HOST",                            "Agregar Host"},
    {"EDIT_HOST",                           "Editar Host"}, 
    {"CONFIRM_HOST_REMOVE",                 "¿Seguro que desea eliminar el host %s?"},
    {"HOST_NAME_MISSING",                   "Falta el nombre del host"},
    {"HOST_ROLES_MISSING",                  "Ningún rol seleccionado"},
    {"SUCC_HOST_ADD",                       "Host %s agregado"},
    {"SUCC_HOST_UPDATE",                    "Host %s actualizado"},
    {"SUCC_HOST_REMOVE",                    "Host %s eliminado"},
    {"SUCC_HOST_RENAME",                    "Host %s cambiado de nombre"},
    {"HOST_CERT_KEY_SIZE",                  "Tamaños de clave pública y privada (bits)"},
    {"HOST_CERT_KEY_SIZE_TIP",              "Tamaño de los pares de clave pública/privada en los " +
                                            "certificados de identidad emitidos a los hosts en " +
                                            "el dominio administrativo: 512/768 considerado como " +
                                            "no seguro, 1024/2048 seguro o 3072/4096 muy seguro"},
    {"EM_HOST",                             "Host Detectado"},
    {"EM_HOST_TIP",                         "Seleccione un host detectado conocido por Enterprise Manager " +
                                            "que corresponda al host especificado."},
    {"EM_HOST_TIP2",                        "Los hosts detectados que aún no están asignados se muestran " +
                                            "anteriormente."},
    {"IPADDRESS_MISMATCH",                  "La dirección IP de los nombres de hosts DNS no coincide " +
                                            "con la dirección IP del host detectado seleccionado."},
    {"EDIT_DS",                             "Editar Juego de Datos"},
    {"CATEGORY",                            "Carpeta"},
    {"BASE_CATEGORY",                       "Carpeta Principal"},
    {"CHECK",                               "Validar"},
    {"WARNING_CANNED_CLASS",                "No se puede modificar la clase definida de sistema."},
    {"ADD_CATEGORY",                        "Agregar Categoría"},
    {"DATASETS_TEXT",                       "Un archivo de juego de datos define los datos del sistema " +
                                            "de archivos que Oracle Secure Backup debe incluir y excluir " +
                                            "de una copia de seguridad. Enterprise Manager puede " +
                                            "automatizar el aspecto de gestión de juegos de datos para " +
                                            "las operaciones de copia de seguridad como parte del " +
                                            "Asistente de Planificación de Copia de Seguridad. " +
                                            "Sin embargo, los usuarios avanzados puede crear y gestionar " +
                                            "juegos de datos de forma independiente y utilizarlos para " +
                                            "sus copias de seguridad. " +
                                            "Las carpetas se utilizan para organizar los juegos de datos. " +
                                            "Utilice \"Gestionar Carpetas\" para agregar o eliminar " +
                                            "carpetas de juegos de datos."},
    {"DATASET_REMOVED",                     "Juego de datos {0} eliminado."},
    {"DATASET_ADDED",                       "Juego de datos {0} agregado."},
    {"DATASET_UPDATED",                     "Juego de datos {0} actualizado."},
    {"DATASET_CHECKED",                     "No se ha encontrado ningún error en el juego de datos {0}."},
    {"DATASET_CONFIRM",                     "¿Seguro que desea eliminar el juego de datos {0}?"},
    {"DATASET_CHECK",                       "No se ha encontrado ningún error."},
    {"DATASET_SAVED",                       "Juego de Datos Guardado"},
    {"ERROR_DATASET_NS",                    "Juego de datos no seleccionado"},
    {"CLASS_CONFIRM",                       "¿Seguro que desea eliminar la clase seleccionada?"},
    {"CLASS_REMOVED",                       "Clase {0} eliminada"},
    {"CLASS_SAVED",                         "Clase {0} guardada"},
    {"OSB_DEFINED_CLASS",                   "Clase Definida de Oracle Secure Backup"},
    {"USER_DEFINED_CLASS",                  "Clase definida por el usuario"},
    {"DESCRIPTION",                         "Descripción"},
    {"CLASS_PRIV",                          "Examinar catálogos de copia de seguridad con este acceso"},
    {"CLASS_REPASS",                        "Recibir correo electrónico relacionado con las claves de contraseña vencidas"},
    {"CLASS_USERS",                         "Usuarios Asignados"},
    {"CLASS_DA",                            "Mostrar configuración del dominio administrativo"},
    {"CLASS_MO",                            "Modificar nombre de usuario y contraseña propios"},
    {"CLASS_MAD",                           "Modificar configuración del dominio administrativo"},
    {"CLASS_PBS",                           "Realizar copias de seguridad del sistema de archivos en su nombre"},
    {"CLASS_PBU",                           "Realizar copias de seguridad del sistema de archivos como usuario "
                                            + "con privilegios"},
    {"CLASS_LJU",                           "Mostrar trabajos propiedad del usuario"},
    {"CLASS_MJU",                           "Modificar trabajos propiedad del usuario"},
    {"CLASS_PRS",                           "Realizar restauraciones del sistema de archivos en su nombre"},
    {"CLASS_PRU",                           "Realizar restauraciones del sistema de archivos como usuario "
                                            + "con privilegios"},
    {"CLASS_REROA",                         "Recibir correo electrónico solicitando la ayuda del operador"},
    {"CLASS_REDIE",                         "Recibir correo electrónico describiendo errores internos"},
    {"CLASS_QDID",                          "Solicitar y mostrar información sobre dispositivos"},
    {"CLASS_MSCDS",                         "Gestionar dispositivos y cambiar estado de dispositivo"},
    {"CLASS_LJRO",                          "Mostrar trabajos, independientemente de su propietario"},
    {"CLASS_MJRO",                          "Modificar trabajos, independientemente de su propietario"},
    {"CLASS_AOB",                           "Acceder a copias de seguridad de la base de datos Oracle"},
    {"CLASS_AFS",                           "Acceder a copias de seguridad del sistema de archivos"},
    {"CLASS_UPOBR",                         "El usuario puede realizar restauraciones y copias de " +
                                            "seguridad de Oracle"},
    {"CLASS_CLASS",                         "Clase"},
    {"CLASS_CLASS_LC",                      "clase"},
    {"CLASS_OWNER",                         "propietario"},
    {"CLASS_DB_OWNER",                      "acceder a copias de seguridad de RMAN propias"},
    {"CLASS_FS_OWNER",                      "acceder a copias de seguridad del sistema de archivos propias"},
    {"CLASS_DB_CLASS",                      "acceder a copias de seguridad de RMAN propias de usuarios "
                                            + "en la misma clase de Oracle Secure Backup"},
    {"CLASS_FS_CLASS",                      "acceder a copias de seguridad del sistema de archivos propias "
                                            + "de usuarios en la misma clase de Oracle Secure Backup"},
    {"CLASS_DB_ALL",                        "acceder a cualquier copia de seguridad de RMAN"},
    {"CLASS_FS_ALL",                        "acceder a cualquier copia de seguridad del sistema de archivos"},
    {"CLASS_DB_NONE",                       "no se puede acceder a ninguna copia de seguridad de RMAN"},
    {"CLASS_FS_NONE",                       "no se puede acceder a ninguna copia de seguridad del sistema " +
                                            "de archivos"},
    {"MAX_MORE",                            "más"},
    {"BROWSE_PRIV",                         "cualquier directorio en el dominio administrativo"},
    {"BROWSE_NOT_DENIED",                   "cualquier directorio donde no se denieguen derechos de "
                                            + "''lectura''"},
    {"BROWSE_PERMITTED",                    "cualquier directorio que proporcione derechos de ''lectura'' "
                                            + "explícitos"},
    {"BROWSE_NAMED",                        "cualquier directorio que proporcione derechos de ''lectura'' "
                                            + "explícitos y propiedad de grupo de usuarios"},
    {"BROWSE_NONE",                         "no se permite examinar"},
    {"MFS",                                 "Familias de Medio Físico"},
    {"MF_REMOVED",                          "Se ha eliminado la familia de medio físico {0}."},
    {"MF_ADDED",                            "Se ha agregado la familia de medio físico {0}."},
    {"MF_UPDATED",                          "Se ha actualizado la familia de medio físico {0}."},
    {"ERR_DEFAULT_MF",                      "No se permite modificar RMAN-DEFAULT."},
    {"COMMENT",                             "Comentario"},
    {"MF_CONFIG",                           "Valores de Familia de Medio Físico"},
    {"MF_NAME",                             "Nombre de Familia de Medio Físico"},
    {"MF_NAME_TIP",                         "Un nombre descriptivo sensible a mayúsculas/minúsculas."},
    {"CONFIRM_RMMF",                        "¿Desea eliminar la configuración de familia de medio físico de Oracle Secure Backup {0}?"},
    {"MF_VID_USED",                         "Identificador de Volumen Usado"},
    {"MF_KVS",                              "Mantener Juego de Volúmenes"},
    {"MF_RETAIN_TIME",                      "Retener Juegos de Volúmenes para"},
    {"MF_DEFAULT",                          "Valor por Defecto del Sistema"},
    {"MF_UNIQUE",                           "Único para Esta Familia de Medio Físico"},
    {"MF_SAME",                             "Igual Que para la Familia de Medio Físico"},
    {"MF_FILE",                             "Desde Archivo"},
    {"MF_CMV",                              "Reutilización Gestionada por Contenido"},
    {"VOL_DUP_SUBMITTED",                   "Ejecutado trabajo de duplicación"},
    {"VOL_NOT_CHANGED",                     "Volumen no modificado; no se han creado trabajos."},
    {"CHVOL_ROTATION_POLICY_TIP",           "Modificar política de rotación asignada al volumen"},
    {"CHVOL_LOCATION_POLICY_TIP",           "Crear un trabajo de movimiento de medio inmediatamente " +
                                            "para mover el volumen a la nueva ubicación especificada"},
    {"MF_ROTATION_POLICY_TIP",              "Las reglas de la política de rotación se utilizan para gestionar " +
                                            "el ciclo de vida de los volúmenes de la familia de medios físicos."},
    {"MF_DUPLICATION_POLICY_TIP",           "Define la política de duplicación de los volúmenes de la familia " +
                                            "de medios físicos"},
    {"APPENDABLE_TIP",                      "Las imágenes de copia de seguridad adicionales se pueden agregar " +
                                            "a los volúmenes de la familia de medios físicos"},
    {"MF_SYSTEM_TIP",                       "Utiliza la misma secuencia de identificador de volumen que si " +
                                            "no se asignara una familia de medio físico."},
    {"MF_UNIQUE_TIP",                       "Utiliza el identificador de volumen (nombre-familia-medio-físico-000001) " +
                                            "y aumenta cada vez que se asigna."},
    {"MF_SAME_TIP",                         "Utiliza la misma secuencia de identificador de volumen que para " +
                                            "otra familia de medio físico"},
    {"MF_FILE_TIP",                         "Introduzca el nombre del archivo de secuencia de volumen para la " +
                                            "familia de medio físico que está agregando. Puede especificar " +
                                            "un nombre de archivo, en cuyo caso se crea el archivo en el " +
                                            "directorio de administración del servidor de administración, " +
                                            "o bien introduzca un nombre de ruta de acceso absoluta para " +
                                            "especificar dónde debe crearse este archivo. Oracle Secure " +
                                            "Backup no crea este archivo automáticamente."},
    {"MF_TIP",                              "Se recomienda que las familias de medio físico tengan el " +
                                            "valor de 'Política de Retención' definido en 'Reutilización " +
                                            "Gestionada por Contenido' para las copias de seguridad de la base " +
                                            "de datos, porque RMAN gestiona la retención de la copia de seguridad."},
    {"APPEND_TIP",                          "Si el valor de 'Agregable' es 'no', sólo se puede escribir una " +
                                            "copia de seguridad en el juego de volúmenes."},
    {"WW_TIP",                              "Tiempo durante el que se puede agregar a un juego de volúmenes"},
    {"WW_TIP2",                             "La 'Ventana de Escritura' es el tiempo durante el que se puede " +
                                            "agregar a un juego de volúmenes."},
    {"MF_RETAIN_TIME_TIP",                  "Especifica el tiempo durante el que se puede seguir utilizando " +
                                            "el juego de volúmenes (no vencido) después de cerrar la ventana " +
                                            "de escritura."},
    {"MF_RETAIN_TIME_TIP2",                 "La 'Política de Retención' especifica el tiempo durante el " +
                                            "que se puede seguir utilizando el juego de volúmenes (no " +
                                            "vencido) después de cerrar la ventana de escritura."},
    {"COMMENT_TIP",                         "Introduzca cualquier comentario que desee almacenar con la " +
                                            "familia de medio físico."},
    {"MF_CMV_TIP",                          "Se recomienda que las familias de medio físico tengan el " +
                                            "valor de 'Política de Retención' definido en 'Reutilización " +
                                            "Gestionada por Contenido' para las copias de seguridad de la base " +
                                            "de datos, porque RMAN gestiona la retención de la copia de seguridad."},
    {"HEADING_AH",                          "Oracle Secure Backup proporciona un sistema centralizado de " +
                                            "gestión de copias de seguridad de cintas para sistemas de " +
                                            "archivos distribuidos y heterogéneos y para la base de datos " +
                                            "Oracle. Dominios de Manage Oracle Secure Backup que utilizan " +
                                            "Enterprise Manager Grid Control seleccionado el enlace de " +
                                            "servidor de administración. Agregue acceso a uno o más dominios " +
                                            "de copia de seguridad configurando el servidor de administración " +
                                            "de Oracle Secure Backup a continuación."},
    {"HEADING_MS",                          "Un servidor de medio físico es una máquina con una o más " +
                                            "bibliotecas o unidades de cinta anexas. Los datos de copia " +
                                            "de seguridad se envían y restauran desde volúmenes cargados " +
                                            "en estos dispositivos."},
    {"HEADING_MV",                          "Un volumen es una sola unidad de medio físico, por ejemplo " +
                                            "una cinta SDLT. Seleccione un filtro y un valor, y haga clic " +
                                            "en Ir. Debe seleccionar volúmenes individuales, editar, " +
                                            "volver a llamar, liberar, duplicar o ver las secciones de " +
                                            "copia de seguridad que contienen."},
    {"HEADING_MD",                          "Un dispositivo es una unidad de cinta o una biblioteca. " +
                                            "Visualice los detalles de todos los dispositivos o " +
                                            "realice una operación."},
    {"HEADING_EL",                          "Modifique los valores de la biblioteca. Consulte la " +
                                            "documentación del hardware de la biblioteca para obtener " +
                                            "información específica."},
    {"HEADING_ED",                          "Modifique los valores de la unidad. Consulte la " +
                                            "documentación del controlador para obtener información " +
                                            "de hardware específica."},
    {"HEADING_CL",                          "Especifique el nombre y los valores de la biblioteca. " +
                                            "Consulte la documentación de la biblioteca para " +
                                            "obtener información específica."},
    {"HEADING_CD",                          "Especifique el nombre y los valores de la unidad. " +
                                            "Consulte la documentación de la unidad para obtener " +
                                            "información de hardware específica."},
     
    {"HEADING_CL_DB",                       "Especifique el nombre y los valores de la biblioteca. " +
                                            "Consulte la documentación del hardware para " +
                                            "obtener información específica."},
    {"HEADING_CD_DB",                       "Especifique el nombre y los valores de la unidad. " +
                                            "Consulte el hardware para obtener información " +
                                            "de hardware específica."},
     
    {"HEADING_CMF",                         "Especifique el nombre y los valores."},
    {"HEADING_EMF",                         "Modifique los valores de la familia de medio físico."},
    {"HEADING_CMS",                         "Especifique el nombre y los valores del servidor de medio físico."},
    {"HEADING_EMS",                         "Modifique los valores del servidor de medio físico."},
    {"HEADING_CAS",                         "Especifique el nombre y los valores de un servidor de Oracle Secure Backup."},
    {"HEADING_CAS_DS",                      "Especifique los valores del servidor de Oracle Secure Backup."},

    {"HEADING_EAS",                         "Modifique los valores del servidor administrativo de Oracle Secure Backup."},
    {"HEADING_SC",                          "Una imagen de copia de seguridad es el producto de una sola " +
                                            "operación de copia de seguridad. Una sección de copia de " +
                                            "seguridad es la porción de una imagen de copia de seguridad que " +
                                            "ocupa un volumen físico."},
    {"HEADING_OC",                          "Los selectores de almacenamiento de copia de seguridad son un " +
                                            "medio para especificar políticas de almacenamiento por defecto " +
                                            "entre Recovery Manager (RMAN) y Oracle Secure Backup. Con los " +
                                            "tipos de copia de seguridad y números de copia de la base de " +
                                            "datos, los selectores de almacenamiento de copia de seguridad " +
                                            "permiten que Oracle Secure Backup utilice una familia de medios " +
                                            "y dispositivos específicos. Si no se especifica ningún dispositivo, " +
                                            "Oracle Secure Backup seleccionará uno en el dominio administrativo."},  
    {"HEADING_DL",                          "Se registran los errores de dispositivos durante la ejecución " +
                                            "de operaciones de copia de seguridad y restauración. La información " +
                                            "sobre cada error incluye la fecha y hora del error, la identidad del " +
                                            "componente que ha producido el error, el comando SCSI que se emitió y " +
                                            "los datos detectados notificados para la condición de control."},  
    {"HEADING_DLI",                         "Lista de atributos del dispositivo."},  
    {"HEADING_INV",                         "Mostrar todas las unidades y ranuras en la biblioteca " +
                                            "especificada. Cada volumen, como una cinta SuperDLT, se " +
                                            "mostrará en su posición actual."},   
    {"HEADING_MF",                          "Las familias de medio físico permiten almacenar imágenes de " +
                                            "copia de seguridad relativas en el mismo medio físico y aplicarles " +
                                            "políticas de gestión comunes. "    },          
    {"HEADING_MF2",                         "Cada imagen de copia de seguridad se asigna a una familia de medio " +
                                            "físico. Sólo las imágenes de copia de seguridad con la misma familia " +
                                            "de medio físico pueden residir en el mismo juego de volúmenes."}, 
    {"HEADING_DD",                          "Oracle Secure Backup puede detectar cambios en la configuración " +
                                            "de dispositivos para algunos tipos de hosts con acceso a través de " +
                                            "NDMP y, basándose en esta información, actualizar automáticamente " +
                                            "la configuración de los dispositivos del dominio administrativo."},
    {"HEADING_OC_CREATE",                   "Especifique la siguiente información para el selector de " +
                                            "almacenamiento de copia de seguridad. Este selector de " +
                                            "almacenamiento de copia de seguridad se aplicará cuando " +
                                            "una copia de seguridad utilice los tipos de copia de " +
                                            "seguridad y los números de copia de la base de datos " +
                                            "especificados a continuación."},
    {"HEADING_OC_OVERRIDE",                 "Para sustituir los selectores de almacenamiento de copia de " +
                                            "seguridad para la copia de seguridad actual, especifique " +
                                            "la familia de medio físico y los dispositivos."},  
    {"HEADING_CMSD",                        "Configurar valores de unidad básicos. Para configurar " +
                                            "funciones de la unidad más avanzadas, consulte "},   
    {"HEADING_CMSL",                        "Configurar valores de biblioteca básicos. Para configurar " +
                                            "funciones de biblioteca más avanzadas, consulte "},        
    {"HEADING_CMSX",                        ". Sólo se actualizarán los dispositivos modificados."},    
         
    {"GENERAL",                             "General"},               
    {"SETTINGS",                            "Valores"},        
    {"SECURITY",                            "Seguridad"},
    {"POLICIES_AND_HOSTS",                  "Seguridad y Políticas"},
    {"DEVICES_AND_HOSTS",                   "Dispositivos y Hosts"},
    {"MEDIA_NOTIFICATIONS",                 "Notificaciones"},
    {"DEFAULTS_AND_POLICIES",               "Políticas"},    
    {"RESOURCES",                           "Recursos"},    

    {"OB_NOTE",                             "Nota"},
    {"OB_DD_TEXT",                          "Después de la detección correcta del dispositivo NDMP, " +
                                            "puede que tenga que poner cada dispositivo ''En Servicio''" +
                                            " y definir el número de unidad y la biblioteca para las " +
                                            "unidades de cinta."},
    {"OB_AH_TEXT",                          "Nota"},
    {"SELECT_AS",                           "Seleccionar Destino de Dominio de Oracle Secure Backup"},
    {"SELECT_AS_TEXT",                      "Para buscar un elemento, introduzca una palabra " +
                                            "en el campo de texto y haga clic en el botón 'Ir'. " +
                                            "Para ver una lista de todos los elementos, " +
                                            "limpie el recuadro de búsqueda y haga clic en el " +
                                            "botón 'Ir'. " },
    {"SUCCESS",                             "Correcto"},
    {"HIDE_ADV",                            "Ocultar Valores Avanzados" },
    {"SHOW_ADV",                            "Mostrar Valores Avanzados" },
    {"PROCESSING",                          "Procesando Página"}, 
    {"PROCESSING_MSG",                      "Operación en curso..."}, 
    {"DEVICE_PROCESSING_MSG",               "Operación de dispositivo en curso..."}, 
    {"VOLUME_PROCESSING_MSG",               "Operación de volumen en curso..."}, 
    {"REFRESH",                             "Refrescar"}, 
    {"PAGE_REFRESHED_TIME",                 "Página Refrescada"},
    {"SOURCE",                              "Origen" },    
    {"DESTINATION",                         "Destino" },  
    {"WILD_CARD",                           "*"}, 
    {"VIEW_BACKUP_REPORTS",                 "Ver Informes de Copia de Seguridad de Base de Datos"}, 
    {"RECOVERY_CATALOG",                    "Catálogos de Recuperación"}, 
    {"OB_PHP_WEB_TOOL",                     "Copia de Seguridad y Restauración de Sistema de Archivos"},
    {"JOBS",                                "Trabajos" },   
    {"JOB",                                 "Trabajo" },   
    {"DATABASE_BACKUPS",                    "Copias de Seguridad de Bases de Datos" },   
    {"RELATED_LINKS",                       "Enlaces Relacionados" }, 
    {"LIBS_ONLY",                           "Sólo Bibliotecas"},   
    {"DRIVES_ONLY",                         "Sólo Unidades" },  
    {"ALL",                                 "Todo" },  
    {"ALL_LC",                              "todo" },  
    {"IN_USE",                              "En Uso" }, 
    {"IN_USE_BY",                           "en uso por" }, 
    {"ON",                                  "el" },  
    {"PID",                                 "pid" },
    {"NONE_REQUIRED",                       "ninguno necesario" },        
    {"ACTIONS",                             "Acciones" },  
    {"NATIVE",                              "Nativo" },   
    {"FILE_NUMBER",                         "Número de Archivo" },   
    {"YES",                                 "Sí" },  
    {"NO",                                  "No" },           
    {"MANAGE",                              "Gestionar"},
    {"VIEW_DEVICE",                         "Ver"},
    {"AH",                                  "Dominio de Oracle Secure Backup: {0}"},
    {"MS_LINK",                             "Gestionar Servidor de Medio Físico: {0}"},    
    {"DEVICE_LINK",                         "Dispositivo: {0}"},
    {"NONE_UC",                             "Ninguno" },
    {"NONE",                                "ninguno" },    

    {"OSB_CREDENTIALS_TEXT",                "Proporcione las credenciales de dominio de Oracle Secure Backup para conectarse al servidor de administración." }, 
    {"OS_CREDENTIALS",                      "Proporcione las credenciales de conexión del sistema operativo."},
    {"OSB_CREDENTIALS",                     "Credenciales de Dominio de Oracle Secure Backup" }, 
    {"HOST_CREDENTIALS",                    "Credenciales de Host" },
    {"CREDENTIALS",                         "Credenciales" },  
    {"IDLE",                                "inactivo" },                         
    {"CR",                                  "\n" },
    {"DASH",                                "-" },    
    {"DETAILS",                             "Detalles" },                        
    {"DEVICES",                             "Dispositivos" }, 
    {"VOLUMES",                             "Volúmenes" },
    {"MEDIA_SERVERS",                       "Servidores de Medio Físico" }, 
    {"TOTAL",                               "Total de Dispositivos:" }, 
    {"ACTIVE",                              "Dispositivos Activos:" }, 
    {"PROBLEM",                             "Dispositivos Problemáticos:" }, 
    {"RES_WAIT_TIME",                       "Tiempo de Espera del Recurso" },
    {"EXPIRE_TIME",                         "Hora de Vencimiento" },   
    {"EXPIRE_TIP",                          "Tiempo de espera para un trabajo con recursos pendientes, p. ej. una unidad de cinta, hasta que se cancele el trabajo" },   
     
    {"TIP_CONTENT",                         "Se debe seleccionar al menos un tipo."},
    {"TIP_COPYNUM",                         "Un asterisco hace que este selector de almacenamiento de copia de seguridad se aplique a todos los números de copia."},   
    {"TIP_MEDIAFAMILY",                     "Especifique la familia de medios."},    
    {"TIP_DEV_RES",                         "Rellene esta tabla con los dispositivos a los que desea " +
                                            "limitar las copias de seguridad. Si no especifica ningún " +
                                            "dispositivo, Oracle Secure Backup seleccionará uno en el " +
                                            "dominio administrativo." },   
    {"TIP_WT",                              "Especifica el tiempo durante el que se debe esperar a que " +
                                            "estén disponibles los recursos que necesitan las copias " +
                                            "de seguridad. Si los recursos no están disponibles en este " +
                                            "tiempo, la copia de seguridad fallará." }, 
     
    {"FOREVER",                             "Para Siempre"},     
        
    {"VOLUME_HINT",                         "Seleccione un filtro e introduzca el texto de búsqueda."},    
    {"ATTRIBUTE_HINT",                      "Los valores para el filtro Atributos están limitados a vencidos, " +
                                            "no vencidos, abiertos o cerrados."},        
    {"VOLUME_ID",                           "Identificadores de Volumen"},    
    {"VOLUME_SET_ID",                       "Identificadores de Juego de Volúmenes"},       
    {"BARCODES",                            "Código de Barras"},                 
    {"ATTRIBUTES",                          "Atributos"},                                  
    {"ATTRIBUTE",                           "Atributo"},    
    {"AT",                                  "a las"},    
    {"DRULES",                              "Reglas"},    
    {"NOT_SPECIFIED",                       "no especificado"},  
    {"NOT_APPLICABLE",                      "n/a"},      
    {"OPEN",                                "abierto"},                         

    {"CLOSES_TIP",                          "'Cierra' representa el tiempo hasta el que no se pueden " +
                                            "escribir datos en el volumen."},
    {"EXPIRES_TIP",                         "'Expira' representa el tiempo hasta el que se recicla el " +
                                            "volumen."},

    {"TEXT_REQUIRED_MSG",                   "Se necesita texto de búsqueda para este filtro"}, 
    {"TEXT_IGNORED_MSG",                    "Se ignora el valor de filtro cuando el filtro está definido en ALL"},  
    {"INVALID_VOLUME_ATTR",                 "Atributo no válido. Los valores válidos son: Vencido, no vencido, abierto o cerrado"},  

    {"DEV_IS_INV",                          "Forzar el inventario de la biblioteca cuando esté 'En Servicio'."},
    {"DEVICE_REMOVED",                      "El dispositivo {0} se ha eliminado correctamente."},

    {"MOUNT_MODE",                          "Modo Montada" },
    {"MOUNT_MODE_TIP",                      "Indica la forma en la que el sistema de planificación puede " +
                                            "utilizar un volumen físicamente cargado en una unidad de cinta." },    

    {"REQ",                                 "Cargar Si Es Necesario"},                    
    {"REQ_TIP",                             "Seleccione esta opción si aún no se ha cargado la cinta. " +
                                            "A continuación, la cinta se cargará."}, 
    {"INSERT_CLEAN_TIP",                    "Inserte una cinta de limpieza. Inserte la cinta de limpieza " +
                                             "en el elemento de almacenamiento especificado."}, 
    {"USES",                                "Ya se había utilizado."},
    {"MAX_USES",                            "Máximo de Usos"},
    {"USES_TIP",                            "Introduzca el número de veces que se ha utilizado la cinta de limpieza."},
    {"MAXUSES_TIP",                         "Introduzca el número máximo de veces que se puede utilizar " +
                                            "la cinta de limpieza."},
    {"UNLABELED_TIP",                       "Ésta es una cinta sin etiqueta"},
    {"UNKNOWN_TIP",                         "El contenido de este volumen es desconocido."},
    {"IEE",                                 "Elementos de Exportación e Importación"},
    {"IEE_TIP",                             "Especifique un rango de elementos de importación y exportación " +
                                            "que contenga los volúmenes que desea importar."},
    {"BC_TIP",                              "El código de barras legible de una máquina se agrega a " +
                                            "un volumen (ejemplo: AZ12345678)."},
    {"BC_LABEL_TIP",                        "El código de barras legible de una máquina se agrega a " +
                                            "un volumen (ejemplo: AZ12345678). Deje este campo en " +
                                            "blanco si el volumen no tiene código de barras o la biblioteca " +
                                            "no tiene un lector de códigos de barras."},
    {"VID_TIP",                             "Especificación de un volumen concreto en una biblioteca de " +
                                            "cintas (ejemplo: VOL000001)"},
    {"VID_LIST",                            "Lista de Identificadores de Volúmenes"},
    {"VID_LIST_TIP",                        "Especificación de uno o más volúmenes concretos de una " +
                                            "biblioteca de cintas en una lista separada por comas " +
                                            "(ejemplo: VOL000001,VOL000002)"},
    {"EDIT_VOLUME_TITLE",                   "Editar Volumen {0}"},
    {"EDIT_VOLUME_CS",                      "Valores Actuales"},
    {"RECALL_TITLE",                        "Volver a Llamar al Volumen {0}"},    
    {"RECALL_SUMMARY",                      "Volver a llamar al volumen desde el almacenamiento externo."},    
    {"EDIT_VOLUME_SUMMARY",                 "Actualizar la política de rotación del volumen y la ubicación."},

    {"IMMEDIATE",                           "Inmediato"},
    {"TO_LOCATION",                         "Volver a llamar a ubicación"},
    {"SPECIFY_VOLUME",                      "Especificar volumen a {0}"},
    {"SPECIFY_VOLUMES",                     "Especificar volúmenes a {0}"},
    {"SV_EXPORT",                           "exportar"},
    {"SV_IMPORT",                           "importar"},  
    {"SV_EXTRACT",                          "extraer"},  
    {"UNLABEL",                             "Eliminar Etiqueta"},
    {"UNLABEL_TIP",                         "Eliminar la etiqueta de los volúmenes."},
    {"IMPORT",                              "Importar"},                   
    {"IMPORT_TIP",                          "Permitir operaciones de sólo lectura en este volumen."},
    {"IDENTIFY",                            "Identificar"},                       
    {"IDENTIFY_TIP",                        "Leer sólo las etiquetas de los volúmenes."},
    {"EXTRACT_TIP",                         "Notifica a Oracle Secure Backup de que está eliminando " +
                                            "manualmente un volumen del dispositivo."},
    {"UNLOAD",                              "Descargar"},                        
    {"UNLOAD_TIP",                          "Descargar volumen desde la unidad."},

    {"MOUNT",                               "Montar"}, 
    {"MOUNT_TIP",                           "Convertir un volumen en utilizable en Oracle Secure Backup " +
                                            "para una operación. El volumen se debe cargar antes de la " +
                                            "operación de montaje."},  
    {"UNMOUNT_TIP",                         "Si hay otro volumen montado, desmóntelo primero."},
    {"UNMOUNT_HEADING",                     "Hacer que el volumen de la unidad especificada no esté disponible " +
                                            "para el uso de Oracle Secure Backup."},
    {"MOUNT_TYPE",                          "Tipo de Montaje"}, 
    {"MOUNT_ATT",                           "Atributos de Montaje"}, 
    {"UNMOUNT_ATT",                         "Atributos no Montados"},                               
 
    {"UNMOUNT",                             "Desmontar"}, 
    {"WRITE",                               "Escribir"},                      
    {"WRITE_TIP",                           "Permitir que se agreguen nuevas copias de seguridad a este volumen."}, 
    {"READ",                                "Leer"},                     
    {"READ_TIP",                            "El volumen montado es sólo para lectura."}, 
    {"PING_DEV",                            "Verificar Conectividad"},   
    {"PING_DEV_NO_INFO",                    "Sin Respuesta"},      
    {"NO_REWIND",                           "No Rebobinar"},
    {"NO_REWIND_TIP",                       "La cinta no se ha rebobinado al terminar la escritura. El volumen " +
                                            "permanece en posición para escribir el siguiente archivo."},
    {"OVERWRITE",                           "Sobrescribir" },
    {"OVERWRITE_TIP",                       "Monta automáticamente un volumen en el dispositivo y lo coloca " + 
                                            "al principio de la cinta de manera que se sobrescriban los " + 
                                            "contenidos existentes del volumen." },
    {"NONE_TIP",                            "No utiliza Desmontar ni No Rebobinar." },    
    {"PING_DEV_TIP",                        "Establece una conexión al dispositivo ('abre'), solicita los " +
                                            "datos de identidad del dispositivo (con el comando SCSI INQUIRY) " +
                                            "y, a continuación, cierra la conexión."},    
    {"OBTAR_OPT",                           "Opciones de Obtar"},               
    {"OBTAR_OPT_TIP",                       "Un especificador de opción (que posiblemente incluye un argumento) " +
                                            "aceptado por el componente 'obtar' de Oracle Secure Backup, " +
                                            "(ejemplo: -J)"},    
    {"ES",                                  "Elemento de Almacenamiento"},
    {"ES_TIP",                              "Número de elementos de almacenamiento o de exportación e importación " +
                                            "que contiene la cinta que desea utilizar, desde 1 hasta el número de " +
                                            "elementos de almacenamiento de la biblioteca."},    
    {"ES_CL_TIP",                           "Especifica el número de elementos de almacenamiento que contiene " +
                                            "la cinta de limpieza que desea utilizar y que está entre 1 y el " +
                                            "número de elementos de almacenamiento de la biblioteca. Esto es " +
                                            "opcional. Si no se especifica un elemento de almacenamiento, " +
                                            "Oracle Secure Backup encontrará una cinta de limpieza para su uso."},    
    {"SE",                                  "Rango de Elementos de Almacenamiento"},
    {"SE_TIP",                              "Uno o más elementos de almacenamiento y/o de exportación e " +
                                            "importación de una biblioteca, (ejemplo: 2-6,9)"},
    {"SE_REUSE_TIP",                        "Uno o más elementos de almacenamiento en una biblioteca. Si " +
                                            "se deja este campo en blanco, Oracle Secure Backup 'reutiliza' " +
                                            "el volumen en la unidad."},
    {"ATTACH_DEVICE",                       "Conecte el dispositivo"}, 
    {"EJECTION",                            "Tipo de Expulsión"},                   
    {"EJECTION_TIP",                        "Medios por los que se expulsan los medios físicos (automático, " +
                                            "a petición, organizado, manual)"},  
    {"MINWRITABLEVOLUMES",                  "Mínimo de volúmenes de escritura"},
    {"MINWRITABLEVOLUMES_TIP",              "Umbral para el número mínimo de volúmenes de escritura antes de " +
                                            "que Oracle Secure Backup inicie una rotación de volumen anticipada"},    
    {"DRIVE_ONLY_ERROR",                    "Se debe seleccionar una unidad para esta operación"},
    {"LIBRARY_ONLY_ERROR",                  "Se debe seleccionar una biblioteca para esta operación"},
    {"OP_MSG",                              "{0} correcto"},
    {"INVENTORY_TIP",                       "Sincronizar el inventario físico de la biblioteca " +
                                            "en Oracle Secure Backup."},                                          
    {"CLEAN_TIP",                           "Usar un cartucho de limpieza para limpiar la unidad especificada."},                                          
    {"CLEAN_INTERVAL_TIP",                   "Solicitar la limpieza manual de una cinta."},                                           
    {"INSERT_VOLUME_TIP",                    "Notifica a Oracle Secure Backup que está insertando un " +
                                            "volumen en la biblioteca manualmente. Puede especificar el " +
                                            "destino y el tipo de volumen (en blanco, sin etiqueta o " +
                                            "identificador de volumen) que está insertando. Oracle " +
                                            "Secure Backup actualiza su base de datos y la visualización " +
                                            "de inventario."},    
    {"REUSE_VOLUME_TIP",                    "Suprimir los datos vencidos de los volúmenes especificados."},    
    {"BORROW_VOLUME_TIP",                   "Pide prestada la unidad seleccionada."},   
    {"RETURN_TIP",                          "Devuelve una unidad prestada actualmente."},   
    {"IDENTIFY_VOLUME_TIP",                 "Carga los volúmenes seleccionados, lee sus etiquetas de " +
                                            "volumen y devuelve los volúmenes a sus elementos de " +
                                            "almacenamiento originales. Oracle Secure Backup actualiza " +
                                            "su base de datos y la visualización de inventario."},           
    {"COMMAND",                             "Comando"},   
    {"DEVICE_NAME",                         "Nombre del Dispositivo"},   
    {"COMMAND_OPTIONS",                     "Opciones de Comando"},  
            
    {"ADD_ANOTHER_ROW",                     "Agregar Otra Fila"},  
    {"LABEL_VOLUME_TIP",                    "Carga los volúmenes especificados y escribe etiquetas de " +
                                            "cinta en cada uno de ellos."},    
    {"UNLABEL_VOLUME_TIP",                  "Este comando carga los volúmenes seleccionados y elimina " +
                                            "sus etiquetas físicas. Puede utilizar 'Reutilizar " +
                                            "Volumen' como alternativa."},    

    {"HEADING_ATTACHMENTS",                 "Cada dispositivo que configure puede tener uno o más " +
                                            "anexos, donde cada anexo describe una ruta de acceso " +
                                            "de datos entre un host y el dispositivo en sí. En la " +
                                            "mayoría de los casos, un anexo está compuesto por la " +
                                            "identidad de un host además de un nombre de dispositivo " +
                                            "raw (un nombre de archivo especial de dispositivo UNIX, " +
                                            "un nombre de dispositivo Windows o NAS)."},
    {"ATTACHMENTS",                         "Anexos"},  
    {"ADD_ATTACHMENTS",                     "Agregar Anexos"},  
            
    {"MS_HOSTS",                            "Servidores de Medio Físico"},    
    {"MS_HOST",                             "Servidor de Medio Físico"},    
    {"MS_HOSTS_TIP",                        "Seleccione el servidor de medio físico donde está " +
                                            "conectado el dispositivo."},
    {"RAW_DEVICE",                          "Dispositivo Raw"},          
    {"ATT_MS",                              "El sistema al que está conectado el dispositivo."},       
    {"RAW_DEVICE_TIP",                      "Nombre específico del sistema operativo a través del cual " +
                                            "se accede al dispositivo."},    
    {"ST_DEVICE",                           "Dispositivo ST"},                 
    {"ST_DEVICE_TIP",                       "Especifique una cadena específica de sistema operativo que " +
                                            "identifique el dispositivo o adaptador de bus del host SCSI."},  
    {"ST_TARGET",                           "Destino ST"},                    
    {"ST_TARGET_TIP",                       "Identifica el identificador de destino de bus SCSI en el que " +
                                            "está definido el dispositivo."},  
    {"ST_LUN",                              "ST LUN"},
    {"ST_LUN_TIP",                          "Identifica el número de unidad lógica SCSI en el que está " +
                                            "definido el dispositivo."}, 
    {"ST_CONTROLLER",                       "Controlador ST"},             
    {"ST_CONTROLLER_TIP",                   "Especifique un índice de controlador o número de canal."},  
    {"SCSI_DEVICE",                         "Dispositivo SCSI"},                
    {"SCSI_DEVICE_TIP",                     "Dispositivos de cinta, identifica el nombre de una interfaz " +
                                            "de transferencia SCSI independiente que debe utilizar Oracle " +
                                            "Secure Backup para transferir operaciones SCSI a la unidad de cinta."},          
    {"UPDATE_AND_CONTINUE",                 "Crear y Continuar"},            
    {"UPDATE_AND_CONTINUE",                 "Actualizar y Continuar"},  
    {"DEV_CHANGED",                         "Dispositivo actualizado"},
    {"DEVS_CHANGED",                        "Dispositivos actualizados"},
    {"DEV_CREATED",                         "Dispositivo agregado"},
    {"LIBRARY_TYPE",                        "Biblioteca"},                     
    {"LIBRARY_TYPE_TIP",                    "Especificar la biblioteca en la que reside la unidad."},                            
    {"DTE",                                 "Número de Unidad"},                         
    {"DTE_TIP",                             "Los números de unidad o los elementos de transferencia " +
                                            "de datos (DTE) son la posición física de una unidad " +
                                            "de cinta en una biblioteca. Están numeradas a partir del número 1." },                             
    {"AUTOMOUNT",                           "Montar Automáticamente" },                             
    {"AUTOMOUNT_TIP",                       "Seleccione 'Sí' para que Oracle Secure Backup monte cintas para " +
                                            "operaciones de copia de seguridad y restauración sin la " +
                                            "intervención del operador." },   
    {"ERROR_RATE",                          "Ratio de Errores" }, 
    {"ERROR_RATE_TIP",                      "El ratio de errores es la proporción de errores de escritura recuperados que se " +
                                            "producen durante un trabajo de copia de seguridad por el número total de bloques " + 
                                            "escritos, multiplicado por 100. Los errores se registran en la transcripción del trabajo." }, 
    {"BLOCKING_FACTOR",                     "Factor de Bloqueo" }, 
    {"BLOCKING_FACTOR_TIP",                 "Un factor de bloqueo especifica cuántos registros de 512 bytes se incluyen en cada bloque de " +
                                            "datos escrito en cinta. Por defecto, Oracle Secure Backup escribe bloques de 64 K en cinta " +
                                            "(factor de bloqueo de 128)." },   
    {"MAX_BLOCKING_FACTOR",                 "Factor de Bloqueo Máximo" }, 
    {"MAX_BLOCKING_FACTOR_TIP",             "El valor máximo permitido para el factor de bloqueo máximo (el total de registros de 512 bytes por bloque de cinta física) " +
                                            "es 4096. Esto representa un tamaño de bloque de cinta máximo de 2 MB. Este valor máximo está sujeto a las limitaciones del " +
                                            "dispositivo y sistema operativo que pueden reducir este tamaño de bloque máximo" },                                       
    {"CURRENT_TAPE",                        "Cinta Actual" }, 
    {"CURRENT_TAPE_TIP",                    "Nombre del elemento de almacenamiento desde que se carga la cinta actual." }, 
    {"USE_LIST",                            "Usar Lista" }, 
    {"USE_LIST_TIP",                        "Oracle Secure Backup permite que todas las unidades accedan a " + 
                                            "todas las cintas. Divida el uso de las cintas para las bibliotecas " +
                                            "que contienen varias unidades en las que utilice más de una unidad " +
                                            "para realizar copias de seguridad." },     
    {"USE_LIST_RANGE",                      "Rango de Elementos de Almacenamiento" }, 
    {"USE_LIST_RANGE_TIP",                  "Lista de elementos de almacenamiento que puede utilizar una unidad " +
                                            "de cinta, (ejemplo: 3-8,14)" },                                                                        
    {"USE_LIST_ALL_TIP",                    "Especifica todos los elementos de almacenamiento. Para las bibliotecas " + 
                                            "con una sola unidad, seleccione esta opción para utilizar todas las cintas." },  
    {"USE_LIST_NONE_TIP",                   "Indica que no se han especificado elementos de almacenamiento." }, 
    {"USAGE",                               "Uso Acumulado" }, 
    {"USAGE_TIP",                           "Tiempo que se ha utilizado una unidad desde que se limpió la " +
                                            "última vez." }, 
    {"BARCODE_READER_DEFAULT",              "Detectar de Hardware" },                                                                                                                                                 
    {"DOMAIN_WIDE_DEFAULT",                 "Valor por Defecto de Todo el Dominio" },                    
    {"BARCODE_READER",                      "Lector de Códigos de Barras" }, 
    {"BARCODE_READER_TIP",                  "Especificar si la biblioteca contiene o no un lector de códigos de barras." },                                
    {"BARCODE_REQUIRED",                    "Código de Barras Necesario" }, 
    {"BARCODE_REQUIRED_TIP",                "Pedir al planificador de Oracle Secure Backup que realice las copias " +
                                            "de seguridad sólo en cintas con códigos de barras legibles." }, 
    {"AUTO_CLEAN",                          "Limpieza Automática" }, 
    {"AUTO",                                "Automático" }, 
    {"ONDEMAND",                            "a petición" }, 
    {"MANUAL",                              "manual" }, 
    {"AUTO_CLEAN_TIP",                      "Activa o desactiva la limpieza automática de la unidad." }, 
    {"CLEAN_INTERVAL",                      "Por Intervalo " }, 
    {"CLEAN_SENSING",                       "Detectar Hardware" }, 
    {"CLEAN_EMPTIEST",                      "Limpiar con la Más Vacía" }, 
    {"CLEAN_EMPTIEST_TIP",                  "Seleccionar las cintas de limpieza en forma de asignación en " +
                                            "rueda (round-robin)." }, 
    {"UNLOAD_REQUIRED",                     "Descarga Explícita Necesaria" }, 
    {"UNLOAD_REQUIRED_TIP",                 "Especificar si esta unidad se debe descargar antes de volver " +
                                            "a mover su cinta a un elemento de almacenamiento o de importación/" +
                                            "exportación." }, 
    {"LC_YES",                              "sí" }, 
    {"LC_NO",                               "no" }, 
    {"DEBUG",                               "Depurar" }, 
    {"DISABLED",                            "desactivado" }, 
    {"DISABLED_UC",                         "Desactivado" }, 
    {"DEBUG_TIP",                           "Active la depuración de dispositivo." }, 
    {"WWN",                                 "Nombre Universal (WWN)" }, 
    {"WWN_TIP",                             "Oracle Secure Backup soporta dispositivos cuyos nombres lógicos " +
                                            "estén asignados por el sistema operativo (por ejemplo, nrst0a). " +
                                            "No todos los sistemas tienen WWNS. Consulte el manual del sistema " +
                                            "para obtener más información" }, 
    {"TAPE_SETTINGS",                       "Valores de Unidad" }, 
    {"LIBRARY_SETTINGS",                    "Valores de Biblioteca" }, 
    {"DEV_CONFIG",                          "Valores de Dispositivo" }, 
    {"ATT_NDMP_WARNING",                    "Estos valores son opcionales. Sólo se utilizan para hardware " +
                                            "que ejecuta versiones anteriores de NDMP. Consulte al " +
                                            "proveedor de hardware NDMP antes de utilizar estos valores." }, 
    {"DEVICE_TYPE",                         "Tipo de Dispositivo" }, 
    {"TYPE_LIB",                            "Biblioteca" }, 
    {"TYPE_TAPE",                           "Unidad" },  
    {"TYPE_DRIVE",                          "Unidad" },  
    {"DEV_NAME_TIP",                        "Introduzca un identificador único" }, 
    {"DEV_TYPE_TIP",                        "Seleccione un tipo dispositivo en el recuadro Tipo." }, 
    {"VIEW_DEVICE_VOLUMES",                 "Inventario de Dispositivos" }, 
    {"DEVICE_VOLUME_STATE",                 "Estado del Volumen del Dispositivo" }, 
    {"HEADING_VDV",                         "Se incluyen todos los volúmenes y sus posiciones en el dispositivo." }, 
    {"CONFIRM_RMDEV",                       "¿Desea eliminar la configuración de dispositivo de Oracle Secure Backup {0}?" },

    {"AVAILABLE",                           "disponible" },                                                         
    {"AUTO_DISCOVER_DEV",                   "Detectar Dispositivos" }, 
    {"DEVICE_ACTIONS",                      "Acciones de Dispositivo: {0}" },
    {"DEVICE_ACTION",                       "Acción de Dispositivo: {0}" },
    {"DRIVE_ACTION",                        "Acciones de Unidad" },   
    {"REUSE_VOL",                           "Reutilizar Volumen" },   
    {"CLEAN_DRIVE",                         "Limpiar Unidad" },   
    {"INVENTORY",                           "Inventario (sólo bibliotecas)" },   
    {"LABEL_VOL",                           "Asignar Etiqueta al Volumen" }, 
    {"UNLABEL_VOL",                         "Eliminar Etiqueta del Volumen" }, 
    {"EXPORT_VOL",                          "Exportar Volumen" }, 
    {"EXPORT_VOL_TIP",                      "Mueva un juego seleccionado de volúmenes al mecanismo de " +
                                            "importación/exportación." }, 
    {"EXTRACT_VOL",                         "Extraer Volumen" }, 
    {"BORROW_DEVICE",                       "Pedir Prestado el Dispositivo" }, 
    {"RETURN_DEVICE",                       "Devolver Dispositivo" }, 
    {"MOVE_VOL",                            "Mover Volumen" }, 
    {"MOVE_VOL_TIP",                        "Mueve una cinta de un elemento de almacenamiento ocupado a uno libre." }, 
    {"LOAD_VOL",                            "Cargar Volumen" }, 
    {"LOAD_VOL_TIP",                        "Carga el volumen especificado en la unidad de cinta seleccionada." }, 
    {"UNLOAD_VOL",                            "Descargar Volumen" }, 
    {"UNLOAD_VOL_TIP",                        "Mover un volumen de la unidad seleccionada al elemento de " +
                                            "almacenamiento o de exportación e importación especificado." }, 
    {"INSERT_VOL",                          "Insertar Volumen" }, 
    {"IMPORT_VOL",                          "Importar Volumen" }, 
    {"IMPORT_VOL_TIP",                      "Mueve una o más cintas del mecanismo de importación/exportación " +
                                            "de una biblioteca a elementos de almacenamiento." }, 
    {"IDENTIFY_VOL",                        "Identificar Volumen" }, 
    {"INVENTORY_TEXT",                      "Dispositivo de inventario {0}." }, 
    {"OUTPUT",                              "Salida" }, 
    {"FORCE",                               "forzar" }, 
    {"MOUNT_DEVICE",                        "Montar Unidad" }, 
    {"UNMOUNT_DEVICE",                      "Desmontar Unidad" }, 
    {"CLEAR_LOG_SUCCESS",                   "Limpieza de log de dispositivo realizada correctamente." }, 
    {"OCONF",                               "Selector de Almacenamiento de Copia de Seguridad" }, 
    {"OCONF_NAME_TIP",                      "Un nombre descriptivo sensible a mayúsculas/minúsculas" }, 
    {"ADD_OCONF",                           "Selector de Almacenamiento de Copia de Seguridad" }, 
    {"CONFIRM_RMOC",                        "¿Desea eliminar el selector de almacenamiento de copia de seguridad {0}?" }, 
    {"FULL",                                "Completo" }, 
    {"INCR",                                "Incremental" }, 
    {"OFFSITE",                             "Almacenamiento Externo" }, 
    {"AL",                                  "Archive Logs" }, 
    {"AB",                                  "Realizar Copia de Seguridad Automáticamente" }, 
    {"NO_MMV",                              "Seleccione 'Usar Oracle Secure Backup' para este botón." }, 
    {"CONF_OB_OCONF",                       "Selectores de Almacenamiento de Copia de Seguridad" }, 
    {"DEVICE_RES",                          "Usar Dispositivos" }, 
    {"MF",                                  "Familia de Medio físico" }, 
    {"DB_STATE",                            "Base de Datos: {0}" }, 
    {"OB_MMV_TIP",                          "Se recomienda un selector de almacenamiento de copia de " +
                                            "seguridad al realizar la copia de seguridad de la base " +
                                            "de datos en la cinta." }, 
    {"OB_REG_DB",                           "Registrar" }, 
    {"OB_SELECT_AH",                        "Servidor de Administración" }, 
    {"OB_POSITION",                         "Posición Ordinal" }, 
    {"OB_POSITION_TIP",                     "Un número mayor que cero." }, 
    {"OB_FORCE",                            "Forzar la Operación" }, 
    {"OB_FORCE_TIP",                        "Saltar estado de inventario lógico del dispositivo (si lo hay) " +
                                            "y realizar directamente el inventario del hardware." }, 
    {"OB_REUSE_FORCE_TIP",                  "Eliminar los datos no vencidos." }, 
    {"UL_FORCE_TIP",                        "Eliminar la etiqueta del volumen aunque no haya vencido." }, 
    {"CLEAN_FORCE_TIP",                     "Descargar un volumen de una unidad ocupada. Al terminar de " +
                                            "limpiar, devolver el volumen a la unidad situada al principio " +
                                            "de la cinta." }, 
     
    {"MM_SETTINGS",                  "Valores de Gestión de Medios Físicos" },  
    {"INPUT_TITLE",                         "Para Estos Tipos de Copias de Seguridad" }, 
    {"OUTPUT_TITLE",                        "Usar Familia de Medio Físico" }, 
    {"RESOURCE_WT_TITLE",                   "Usar Tiempo de Espera del Recurso" }, 
    {"COPY_NUMBER",                         "Número de Copia" }, 
    {"SEARCH_RESTRICTIONS",                 "Nombre del Dispositivo" }, 
    {"OCONF_REMOVED",                       "Selector de Almacenamiento Eliminado" }, 
    {"OCONF_ADDED",                         "Selector de Almacenamiento Agregado" }, 
    {"OCONF_UPDATED",                       "Selector de Almacenamiento Actualizado" }, 
    {"OCONF_TIP",                           "  Indica un selector de almacenamiento de copia de seguridad global. Los selectores " +
                                            "de almacenamiento de copia de seguridad definidos para esta base de datos sustituirán a " +
                                            "los valores globales." }, 

    {"CONFIRM_RMS",                         "¿Desea eliminar el servidor de medio físico {0}?" },  
    {"CONFIRM",                             "Confirmar" }, 
    {"AH_ADD_ERROR",                        "Los valores del servidor de administración no son correctos. Fallo de la operación remota: {0}" }, 

    {"AH_SETTINGS",                         "Valores del Servidor de Administración" }, 
    {"AH_SELECTOR",                         "Destino de Dominio de Oracle Secure Backup" },    
    {"AH_SELECTOR_TIP",                     "Especifique un host detectado conocido por Enterprise Manager." }, 
    {"CONFIRM_RMAH",                        "¿Desea eliminar el servidor de administración {0}?" },
    {"INSTALL_PATH",                        "Directorio Raíz de Oracle Secure Backup" }, 
    {"INSTALL_PATH_TIP",                    "Ruta de acceso para buscar la instalación de Oracle Secure Backup (ejemplo: /usr/local/oracle/backup)" }, 

    {"OB_USER_NAME",                        "Usuario" },     
    {"OB_USER_NAME_TIP",                    "Introduzca el nombre de usuario de Oracle Secure Backup que se utilizará en todas las operaciones remotas." },
    {"OB_USER_PASSWORD",                    "Contraseña" },
    {"OB_USER_PASSWORD_TIP",                "Contraseña del nombre de usuario." },    
    {"OB_AH_MISSING",                        "Falta el 'servidor de administración'." },     
    {"OB_UN_MISSING",                        "Falta el 'nombre de usuario'" }, 
    {"OB_IP_MISSING",                        "Falta el directorio raíz de Oracle Secure Backup" },  
    {"OB_HOST_CREDS_ERR",                        "Las credenciales de host no son correctas o no se han especificado." },  
    {"OB_SQL_CREATE_ERROR",                   "Error al Agregar" },  
    {"OB_SQL_SELECT_ERROR,",                        "Error al Seleccionar" }, 
    {"OB_SQL_INSERT_ERROR",                        "Error al Insertar" }, 
    {"OB_SQL_DELETE_ERROR",                        "Error al Suprimir" },
    {"OB_SQL_UPDATE_ERROR",                        "Error al Actualizar" },
    {"OB_HOME", "Directorio Raíz de Oracle Secure Backup"},
    {"OB_SQL_CREATE_ERROR", "Fallo de SQL Create"},
    {"OB_SQL_SELECT_ERROR", "Fallo de SQL Select"},
    {"OB_SQL_INSERT_ERROR", "Fallo de SQL Insert"},
    {"OB_SQL_DELETE_ERROR", "Fallo de SQL Delete"},
    {"OB_SQL_UPDATE_ERROR", "Fallo de SQL Update"},
    {"OB_SECONDS", "Segundos"},
    {"OB_MINUTES", "Minutos"},
    {"OB_HOURS", "Horas"},
    {"OB_DAYS", "Días"},
    {"OB_WEEKS", "Semanas"},
    {"OB_MONTHS", "Meses"},
    {"OB_YEARS", "Años"},
    {"OB_FOREVER", "Para Siempre"},
    {"OB_ZERO", "0"},
    {"OB_ONE", "1"},
    {"OB_TWO", "2"},
    {"OB_THREE", "3"},
    {"OB_FOUR", "4"},
    {"OB_FIVE", "5"},
    {"OB_SIX", "6"},
    {"OB_SEVEN", "7"},
    {"OB_EIGHT", "8"},
    {"OB_NINE", "9"},
    {"OB_TEN", "10"},
    {"OB_ELEVEN", "11"},
    {"OB_TWELVE", "12"},
    {"OB_THIRTEEN", "13"},
    {"OB_FOURTEEN", "14"},
    {"OB_FIFTEEN", "15"},
    {"OB_SIXTEEN", "16"},
    {"OB_SEVENTEEN", "17"},
    {"OB_EIGHTTEEN", "18"},
    {"OB_NINETEEN", "19"},
    {"OB_TWENTY", "20"},
    {"OB_TWENTYONE", "21"},
    {"OB_TWENTYTWO", "22"},
    {"OB_TWENTYTHREE", "23"},
    {"OB_TWENTYFOUR", "24"},
    {"OB_TWENTYFIVE", "25"},
    {"OB_TWENTYSIX", "26"},
    {"OB_TWENTYSEVEN", "27"},
    {"OB_TWENTYEIGHT", "28"},
    {"OB_TWENTYNINE", "29"},
    {"OB_THIRTY", "30"},
    {"OB_THIRTYONE", "31"},

    {"OB_TITLE", "Dominio de Oracle Secure Backup"},
    {"VERSION", "Versión en Servidor de Base de Datos"},
    {"ORACLE_CONFS", "Selectores de Almacenamiento de Copia de Seguridad"},
    {"NOT_DEFINED" , "No Definido"},    
    {"CONFIGURE_ADMINHOST",  "Especificar Destino de Dominio de Oracle Secure Backup"}, 
    {"SELECT_ADMINHOST",  "Seleccionar Destino de Dominio de Oracle Secure Backup"},  
    {"LOGIN_ADMINHOST",  "Conexión al Dominio de Oracle Secure Backup "},      
    {"NO_ADMINHOSTS_DROPLIST",  "(No hay destinos configurados.)" }, 
    {"LOGIN_AT",  "Todos los Destinos"}, 
    {"LOGIN_INTRO1",   "Seleccione un destino de dominio de Oracle Secure Backup para " +
                            "esta base de datos o haga clic en Agregar para agregar un " +
                            "nuevo destino de dominio de Oracle Secure Backup."},
    {"LOGIN_INTRO5",   "Los destinos de dominio de Oracle Secure Backup se pueden agregar mediante "},                            
    {"CREDS_INTRO1",   "Para acceder al destino de dominio de Oracle Secure Backup, " +
                            "proporcione las credenciales de conexión del sistema operativo."},                                                        
    {"LOGIN_INTRO2",   "Conéctese al destino de dominio de Oracle Secure Backup para recuperar" +
                            " la información del dominio de Oracle Secure Backup para esta base de datos."},
    {"CREDS_INTRO2",   "Para acceder a la información de dominio de Oracle Secure Backup, " +
                            "proporcione las credenciales de conexión del sistema operativo para " +
                            "el servidor administrativo."},                            
    {"LOGIN_INTRO3", "Seleccione un destino de dominio de Oracle Secure Backup para el host" },
    {"LOGIN_INTRO4", "Seleccione el nombre de host de dominio de Oracle Secure Backup del host de destino actual" },
    {"OB_CONFIGURED_INFO",   "Si se especifica una biblioteca de gestión de medios físicos " +
                             "(parámetro SBT_LIBRARY) que no sea Oracle Secure Backup, " +
                             "las operaciones de copia de seguridad y de restauración se realizarán " +
                             "mediante el gestor de medios físicos de terceros. " +
                             "Para utilizar Oracle Secure Backup y limpiar los parámetros de la biblioteca " +
                             "del proveedor de gestión de medios físicos, haga clic en Sí. " +
                             "(Debe copiar estos parámetros en un archivo de texto en caso de que necesite " +
                             "restaurar copias de seguridad anteriores.) " +
                             "Para dejar los parámetros de la biblioteca del proveedor de gestión de medios " +
                             "físicos como están, haga clic en No."},    
    {"OB_CONFIGURED_QUESTION",   "¿Desea limpiar los parámetros de la biblioteca del proveedor de gestión de medios físicos?" },                         
    {"NO_OVERRIDE_MEDIA_FAMILY",   "(No sustituir.)" }, 
    {"MBCS_ERROR_TITLE",   "Solicitud abortada. Los caracteres internacionales no están soportados" }, 
    {"MBCS_ERROR",   "La versión de obtool en uso no está internacionalizada y no soporta " +
                                      "algunos de los caracteres utilizados" }, 

    {"BACKUP_VAR_TYPE",  "Copia de Seguridad"}, 
    {"RECOVER_VAR_TYPE",  "Restaurar"}, 
    {"OC_TIP1",  "Tiempo de Espera del Recurso especifica el tiempo durante el que se debe esperar a que " +
                        "estén disponibles los recursos que necesitan las copias de seguridad. Si los recursos " +
                        "no están disponibles en este tiempo, la copia de seguridad fallará."}, 

    {"OB_BKWIZ_FT",  "Tipo de Frecuencia" },  
    {"OB_BKWIZ_TX",  "Zona Horaria" },  
    {"OB_BKWIZ_SD",  "Fecha de Inicio" },  
    {"OB_BKWIZ_ST",  "Hora de Inicio" },  
    {"OB_BKWIZ_RU",  "Repetir hasta" },  
    {"OB_BKWIZ_OTI",  "Una Vez (Inmediatamente)" },  
    {"OB_BKWIZ_OTL",  "Una Vez (Más tarde)" },  
    {"OB_BKWIZ_R",  "Repetición" },  
    {"OB_BKWIZ_RE",  "Repetir cada" },  
    {"OB_BKWIZ_INDEF",  "Indefinido" },  
    {"OB_BKWIZ_SPD",  "Fecha Especificada" },             
            
    {"JOB_SUBMISSION_FAILED",  "Fallo de Ejecución de Trabajo." },  
    {"OB_BKWIZ_TITLE",  "Planificar Copia de Seguridad"},             
    {"OB_BKWIZ_DEVPOOL", "Especificar Pool de Dispositivos"},  
    {"OB_BKWIZ_MODE",  "Modo de Copia de Seguridad"}, 
    {"OB_BKWIZ_OPTIONS",  "Opciones"}, 
    {"OB_BKWIZ_DS",  "Juego de Datos"}, 
    {"OB_BKWIZ_OT",  "Tipo de Operación"}, 
    {"OB_BKWIZ_FULL",  "Completo"}, 
    {"OB_BKWIZ_INCR",  "Incremental"}, 
    {"OB_BKWIZ_PRI",  "Prioridad"}, 
    {"OB_BKWIZ_LEVEL",  "Nivel"},    
    {"OB_BKWIZ_PRIV",  "Con Privilegios"}, 
    {"OB_BKWIZ_POOL_DETAILS",  "Detalles de Pool"},  
    {"OPT_TEXT",  "ninguno"},           
    {"OB_BKWIZ_DEV_HOST",  "Usar cualquier unidad del servidor de medio físico "}, 
    {"OB_BKWIZ_NDMP_DEV",  "Usar esta unidad sólo en el servidor de medio físico, "}, 
    {"OB_BKWIZ_DEV_TEXT",  "Seleccione de esta tabla el juego de dispositivos que se utilizará. Si no se selecciona ninguno, se asume que se pueden utilizar todos los dispositivos."}, 
    {"OB_BKWIZ_DEV_DETAILS",  "Detalles de hardware del pool de dispositivos seleccionado."}, 
    {"NO_DATASET_ITEM_FOUND",   "Ningún Juego de Datos Encontrado"},
    {"CREATE_TEMP_DATASET",   "Crear Juego de Datos Temporal"},    
    {"NO_DATASET_ITEM_CREATED",   "No se ha creado ningún juego de datos"},
    {"NO_DATASET_ITEM_SELECTED",   "No se ha seleccionado ningún juego de datos"},
    {"NO_DATASET_ITEM_DETAILS",   "No se han encontrado detalles del juego de datos"},
    {"NO_DATASET_ITEM_RECTIFIER",   "Seleccione un juego de datos o proporcione los detalles de hosts " +
                                                                        "y rutas de acceso para continuar"},
    {"BACKUP",   "Asistente de Copia de Seguridad"},
    {"NO_NAME",   "Se necesita un nombre para esta operación"},
    {"VIEW_DATASET",   "Ver Juego de Datos"},
    {"EDIT_DATASET",   "Editar Juego de Datos"},
    {"BROWSE_FILE_SYSTEM",   "Examinar Sistema de Archivos"},
    {"SAVE",   "Guardar Juego de Datos"},
    {"CREATE_DATASET_FAILED",   "Se han producido problemas al crear o editar el juego de datos "+
                                        "del juego de datos"},
    {"NO_DEVICES_ITEM_SELECTED",   "No se ha seleccionado ningún dispositivo"},
    {"HOST_NAME",   "Nombre del Host"},
    {"INCLUDED_PATH",   "Incluir"},
    {"EXCLUDED_PATH",   "Excluir"},
    {"BROWSE_EM_HOST_FILE_SYSTEM",   "Examinar Sistema de Archivos del Host EM"},
    {"NO_ROW_SELECTED",   "Ninguna fila seleccionada"},
    {"SCRIPT_UPDATE_FAILURE",   "Ningún Script Encontrado"},    
    {"ROW_CANT_BE_DELETED",   "Esta fila no se puede suprimir"},
    {"SCRIPT_INFO_TEXT_AREA",   "El script se puede introducir con la sintaxis correcta en "+
                                        "el recuadro de texto siguiente"},
    {"SCRIPT_TABLE_INFO",    "Especifique un host, datos del sistema de archivos y exclusiones para realizar la copia de seguridad. "+
                                            "Agregue una nueva fila para cada host."},
    {"PERFORM_BKP_INFO",   "Planificar Copia de Seguridad: Especificar Datos del Sistema de Archivos"},
    {"SELECT_DATASET",   "Los juegos de datos definidos por el usuario identifican los directorios y " +
                                        "archivos del sistema de archivos de los que se realizará una copia de seguridad."},                                               
    {"SELECT_DATASET_TIP2",   "Un juego de datos puede incluir uno o más archivos o directorios de host."},
    {"NO_SCRIPT_FOUND",   "No se ha encontrado ningún script para esta operación"},
    {"BROWSE",   "Examinar Volúmenes"},
    {"ADD_ROW",   "Agregar"},
    {"DELETE_ROW",   "Suprimir"},
    {"UPDATE_SCRIPT",   "Actualizar Script"},
    {"INTEGER_POSITIVE_HUNDRED",   "El valor de prioridad debe estar entre 1 y 100"},
    {"HOST_NAME_REQUIRED",   "El nombre de host es obligatorio para todas las filas"},

    {"INCLUDE_PATH_NAME_REQUIRED",   "Es obligatorio incluir la ruta de acceso para todas las filas y " +
    "debe ser una ruta de acceso absoluta. Suprima las filas que no incluyan la ruta de acceso."},
    
    {"CLEAR_SELECTION",   "Limpiar Selección"},
    {"VIEW_GEN_SCRIPT",   "Ver Script Generado"},
    {"NO_SCRIPT_VIEW",   "No hay ningún script que mostrar"},
    
    {"APPLY_TEMP_FLOW",   "Aplicar cambios del juego de datos temporalmente, sólo para este flujo"},
    {"JOB_NAME_REQUIRED",   "El campo Nombre del Trabajo es necesario"},
    {"CREATE_CATEGORY",   "Crear Carpeta"},
    {"REMOVE_CATEGORY",   "Eliminar Carpeta"},
    {"CATEGORY_INFO",   "Utilice carpetas para organizar los juegos de datos. Para agregar una carpeta "+
                                        "de nivel superior, seleccione <Valor por Defecto> como carpeta principal."},
        
    {"CATEGORY_CREATED",   "Carpeta creada correctamente"},
    {"CATEGORY_REMOVED",   "Carpeta eliminada correctamente"},
    {"CATEGORY_REQUIRED_TF",   "No se ha encontrado el nombre de carpeta"},
    {"CATEGORY_REQUIRED_DD",   "No hay ninguna carpeta seleccionada"},
    
    {"SAVE_DATASET",   "Guardar Juego de Datos"},
    {"ADD_EDIT_DATASET",   "Agregar/Editar Juego de Datos"},
    {"BACKUP_DATASETS",   "Juegos de Datos de Copia de Seguridad"},
    {"DEVICE_DESCRIPTION",   "Descripción de Dispositivo"},
    {"BACKUP_DEVICES",   "Dispositivos de Copia de Seguridad"},
    {"BACKUP_JOB",   "Trabajo de Copia de Seguridad"},
    {"BACKUP_JOB_SUBMITTED",   "El trabajo de copia de seguridad del sistema de archivos {0} se ha "+
                                        "ejecutado correctamente"},    
    {"GOTO_JOB",   "Ir a Trabajo"},
    {"BACKUP_LAUNCH",   "Inicio de Copia de Seguridad"},
    {"LAUNCH_BKPWIZ",   "Iniciar Asistente de Copia de Seguridad"},
    {"STEPS",   "pasos"},
    {"STEP",   "Paso"},
    {"of",   "de"},
    {"BACKUP_OPTIONS",   "Opciones de Copia de Seguridad"},
    {"BACKUP_REVIEW",   "Revisión de Copia de Seguridad"},
    {"SUBMIT_JOB",   "Ejecutar Trabajo"},
    {"SUBMIT",   "Ejecutar"},
    {"BACKUP_SCHEDULE",   "Planificación de Copia de Seguridad"},
    {"DATASET_SCRIPT",   "Script de Juego de Datos"},
    {"TEMP_DATASET_INFO",   "Se creará temporalmente un juego de datos y se suprimirá después "+
                                        "de la copia de seguridad"},
    {"CATEGORY_TIP",   "Se utiliza para organizar los juegos de datos almacenándolos en sus carpetas respectivas"},
    {"CANT_MODIFY_EXISTING_DATASET_DETAIL",   "No se pueden modificar los detalles del juego de datos existente"},
    {"NON_EM_HOST",   "El host seleccionado no es un host de EM. Sólo se puede examinar el sistema de "+
                                        "archivos de los hosts de EM"},
    {"DATASET",   "Juego de Datos"},
    {"DATASET_NAME_REQUIRED",   "Se necesita el nombre del juego de datos"},
    {"DUPLICATE_DATASET_NAME",   "El nombre del juego de datos ya está en uso. Especifique un nombre diferente."},
    {"JOB_DESC_REQUIRED",   "Se necesita la descripción del trabajo"},
    {"OSB_BACKUP_JOB_DESC",   "Trabajo ejecutado en Oracle Secure Backup"},
    {"SELECT_TEMP_DATASET_TIP",   "Seleccione los archivos y directorios para la copia de seguridad. "+
                                        "Se creará un nuevo juego de datos al ejecutar el trabajo. Este juego "+
                                        "de datos se utilizará para la operación de copia de seguridad planificada. "+
                                        "Cuando termine la operación de copia de seguridad, el nuevo juego de datos se "+
                                        "suprimirá automáticamente."},
    {"SELECT_EXISTING_DATASET_TIP",   "Seleccione un juego de datos de Oracle Secure Backup para la operación "+
                                        "de copia de seguridad. Los detalles se pueden agregar al juego de datos seleccionado, "+
                                        "pero los detalles existentes no se pueden modificar. Si se agrega un "+
                                        "juego de datos existente, se creará un nuevo juego de datos al ejecutar el "+
                                        "trabajo. Este nuevo juego de datos se utilizará para la operación de copia "+
                                        "de seguridad planificada. Cuando termine la operación de copia de seguridad, "+
                                        "el nuevo juego de datos se suprimirá automáticamente."},
    {"OSB_BACKUP_JOB_DESC",   "Trabajo ejecutado en Oracle Secure Backup"},
    {"SELECT_HOST_TIP",   "Seleccione un host de la lista."},
    {"SELECT_HOST",   "Seleccionar Host"},
    {"ENTER_PATH_HEADER",   "Archivos/Directorios"},
    {"ENTER_PATH_TIP",   "Introduzca los archivos/directorios que se van a incluir."},
    {"BROWSE_HEADER",   "Examinar"},
    {"BROWSE_TIP",   "Las rutas de acceso incluidas se pueden examinar para el host de EM seleccionado "+
                                        "o para todos los hosts de EM si no hay ninguno seleccionado. Varias rutas "+
                                        "de acceso incluidas para el mismo host aparecerán como valores separados por \",\"."},
    {"EXCL_PATH_TIP",   "Introduzca la ruta de acceso de los directorios, nombres de archivo o patrones "+
                                        "que se excluirán. Se pueden crear varias entradas utilizando valores separados "+
                                        "por \",\". La ruta de acceso del archivo/directorio siempre debe empezar por \"/\"."},
    {"BROWSE_EXCL_PATH_TIP",   "Las rutas de acceso excluidas se pueden examinar para el host de EM seleccionado "+
                                        "o para todos los hosts de EM si no hay ninguno seleccionado. Varias rutas "+
                                        "de acceso excluidas para el mismo host aparecerán como valores separados por \",\"."},
    {"ADD_ROW_TIP",   "Agrega una nueva fila."},
    {"DELETE_ROW_TIP",   "Suprime la fila seleccionada."},
    {"BACKUP_LEVEL_TIP",   "Seleccione la opción \"Completa\" para realizar una copia de seguridad de "+
                                        "todos los datos del juego de datos, independientemente del momento de la última "+
                                        "copia de seguridad. Esta opción es la misma que el nivel 0 de copia de seguridad. "+
                                        "Seleccione 1-9 para realizar una copia de seguridad de sólo los archivos que han "+
                                        "cambiado desde la última vez que se realizó la copia de seguridad a un nivel de "+
                                        "copia de seguridad numérico inferior. Seleccione la opción \"Incremental\" para "+
                                        "realizar una copia de seguridad sólo de los datos modificados desde la última copia "+
                                        "de seguridad, independientemente del nivel de copia de seguridad. Esta opción es "+
                                        "la misma que el nivel 10 de copia de seguridad."},
    {"MEDIA_FAMILY_TIP",   "Las familias de medio físico son clasificaciones de pools de cintas definidas por el usuario "+
                                        "para agrupar las copias de seguridad con requisitos parecidos a los de retención, "+
                                        "rotación y duplicación. El período o la metodología de retención se define en una familia "+
                                        "de medio físico y, opcionalmente, se puede asociar una política de rotación y/o "+
                                        "duplicación al pool de cintas, familia de medio físico."},
    {"MEDIA_FAMILY_TIP2",   "Si no se selecciona ninguna familia de medio físico, se utilizará una familia de medio físico \"nula\"."},
    {"PRIORITY_TIP",   "La periocidad de un trabajo es un valor numérico positivo con el valor de 100. "+
                                        "Cuanto más bajo sea el valor, mayor será la prioridad asignada al trabajo."},
    {"BKP_JOB_NAME",   "Nombre del Trabajo de EM"},
    {"BKP_PREV_USER",   "Usuario con Privilegios"},
    {"BKP_JOB_DESC",   "Descripción del Trabajo"},
    {"FILE_SYS_BKP",   "FSBackup"},
    {"FILE_SYSTEM_BACKUP",   "Copias de Seguridad del Sistema de Archivos"},
    {"SELECT_EXISTING_DATASET",   "Seleccionar un juego de datos existente"},
    {"SELECT_TEMP_DATASET",   "Crear un juego de datos temporal"},
    {"EX_DS_SCRIPT_TABLE_INFO",    "(Opcional) Edite la lista para incluir o excluir archivos/directorios "+
                                            "adicionales del juego de datos. Los cambios sólo se aplicarán en el contexto de este "+
                                            "trabajo de copia de seguridad. La definición del juego de datos no está modificada. "+
                                            "Edite {0} si necesita realizar cambios permanentes."},
    {"INCL_PATH_TIP",   "Introduzca la ruta de acceso de los directorios, nombres de archivos o patrones "+
                                                "que se van a incluir. Se pueden crear varias entradas utilizando valores separados "+
                                                "por \",\". La ruta de acceso del archivo/directorio siempre debe empezar por \"/\"."},
    {"BROWSE_HEADER_TIP",   "Examinar ruta de acceso incluida."},
    {"BROWSE_EXCL_PATH_HEADER_TIP",   "Examinar ruta de acceso excluida."},
    {"EXCL_PATH_HEADER_TIP",   "Introduzca los nombres de las carpetas, nombres de archivo o patrones de "+
                                                        "nombres de archivo que se excluirán de la copia de seguridad del juego de datos"},
    {"DATASET_NAME",   "DS"},
    {"DATASET_EMPTY_RECTIFIER",   "El juego de datos está vacío. Agregue detalles al juego de datos "+
                                                        "para continuar"},
    {"CONFIRM_REMOVE_DATASET",   "¿Seguro que desea suprimir este juego de datos?"},
    {"CONFIRM_REMOVE_FOLDER",   "¿Seguro que desea suprimir esta carpeta?"},
    {"BKP_WIZ_DATASET",   "juego de datos"},

    {"JOBS_SUMMARY",   "Los trabajos de medios físicos, los movimientos y las duplicaciones "+
                                        "están asociados a una ubicación activa o una ubicación de almacenamiento pasiva. "+
                                        "Algunos trabajos de medios físicos pueden necesitar la intervención manual del "+
                                        "usuario."},
    {"DS_NAME",   "Nombre del Juego de Datos"},
    {"DS_NAME_OPTIONAL",   "Nombre del juego de Datos (Opcional)"},
    {"DS_NAME_TIP1",   "Especifique un nombre de juego de datos para guardar la información de copia de seguridad "+
                                        "del archivo/directorio seleccionados que se utilizará como juego de datos predefinido"+
                                        " para su uso posterior. Si no se especifica ningún nombre, se utilizarán estos valores de "+
                                        "copia de seguridad para esta copia de seguridad pero no se creará un nuevo juego de datos."},
    {"INVALID_CHARS",   "Los espacios en blanco, las comas y los puntos y coma no están soportados en este campo"},

    {"RESTORE_FILE_SYSTEM",   "Restauración de Sistema de Archivos"},
    {"RESTORE_MODE",   "Modo de Restauración"},
    {"RESTORE_SINGLE_HOST_HEADER",   "Restaurar los archivos y directorios de los que se ha realizado una copia de "+
            "seguridad desde el host de origen en uno o más hosts."},
    {"RESTORE_MULTIPLE_HOST_HEADER",   "Restaurar los archivos y directorios de los que se ha realizado una copia de "+
            "seguridad desde uno o más hosts del dominio administrativo en uno o más hosts."},
    {"OVERVIEW",   "Visión General"},
    {"RESTORE_OVERVIEW_TIP1",   "La selección de los archivos y directorios que se deben restaurar se puede realizar con siguientes métodos:"},
    {"RESTORE_OVERVIEW_TIP2",   "Los archivos y directorios se pueden restaurar al mismo host o a otro alternativo."},
    {"RESTORE_OVERVIEW_TIP3",   "La estructura del directorio de origen se mantiene por defecto, pero se puede especificar una ubicación de destino principal alternativa."},
    {"RESTORE_OVERVIEW_TIP4",   "Examine todos los archivos y directorios de los que el host ha realizado una copia de seguridad para seleccionar la fecha a la que desea restaurar."},
    {"RESTORE_OVERVIEW_TIP5",   "Examine las copias de seguridad del host por fecha para restaurar la copia de seguridad completa o seleccionar los archivos o directorios de una copia de seguridad."},
    {"RESTORE_OVERVIEW_TIP6",   "La restauración utiliza cualquier unidad de cinta disponible por defecto a menos que se especifiquen unidades de cinta concretas para la operación de restauración."},
    {"RESTORE_OVERVIEW_TIP7",   "Las operaciones de restauración se realizan inmediatamente o se planifican para una fecha/hora posterior."},
    {"RESTORE_SPECIFY_SOURCE",   "Especificar Origen"},
    {"RESTORE_SOURCE_HOST",   "Host de Origen"},
    {"RESTORE_SOURCE_HOST_TIP1",   "Este host se utilizará para examinar los archivos de los que se ha realizado una copia de seguridad."},
    {"RESTORE_SOURCE_HOSTS",   "Hosts del Cliente" },
    {"RESTORE_SOURCE_HOSTS_TIP",   "Especifique una cadena de búsqueda o una lista de hosts separada por comas. Utilice * para buscar todos los hosts." },
    {"RESTORE_SELECT_HOSTS",   "Seleccionar Hosts" },
    {"RESTORE_SELECT_HOSTS_TIP",   "Seleccione uno o más hosts para examinar los archivos de los que se ha realizado una copia de seguridad." },
    {"RESTORE_LBL_BY_BACKUP",   "Seleccione una copia de seguridad o los archivos de una copia de seguridad para restaurarlos."},
    {"RESTORE_BY_BACKUP_TIP",   "Seleccione esta opción para seleccionar una copia de seguridad completa desde la que se realiza la restauración."},
    {"RESTORE_LBL_BY_CATALOG",   "Seleccione archivos concretos para restaurarlos."},
    {"RESTORE_BY_CATALOG_TIP",   "Seleccione esta opción para buscar las últimas versiones de copia de seguridad de los archivos según un punto en el tiempo especificado."},
    {"RESTORE_CREDENTIAL_INSTR",   "Proporcione las credenciales de conexión del sistema operativo para el servidor administrativo." },
    {"RESTORE_SPECIFY_BACKUP",   "Seleccionar Copia de Seguridad"},
    {"RESTORE_SPECIFY_BACKUP_INSTR",   "Seleccione una copia de seguridad completa para realizar la restauración."},
    {"RESTORE_SPECIFY_DATE",   "Seleccionar Hora"},
    {"RESTORE_HOST_AND_DATE",   "Seleccionar Período de Copia de Seguridad"},
    {"RESTORE_LATEST_INSTR",   "Cambie la fecha seleccionada a un punto en el tiempo anterior para excluir versiones más recientes de los datos del sistema de archivos."},
    {"RESTORE_LBL_VIEWBY",   "Período de Copia de Seguridad"} ,
    {"RESTORE_LBL_LATEST",   "Más Recientes"} ,
    {"RESTORE_LBL_PRIOR_POINT_IN_TIME", "A partir de"} ,
    {"RESTORE_LBL_FROM_DATE",   "Desde"} ,
    {"RESTORE_LBL_TO_DATE",   "A"} ,
    {"RESTORE_LATEST_TIP1",   "Muestra las versiones más recientes de los archivos y directorios de los que se ha realizado una copia de seguridad."},
    {"RESTORE_LATEST_TIP2",   "Muestra las versiones más recientes de los archivos y directorios de los que se ha realizado una copia de seguridad en la hora indicada o antes."},
    {"RESTORE_LATEST_TIP3",   "'Último' define la versión de copia de seguridad más reciente de un archivo o directorio en la fecha especificada. Por ejemplo:"},
    {"RESTORE_LATEST_TIP4",   "Copia de seguridad completa el 1 de enero: Copia de seguridad realizada del archivo1."},
    {"RESTORE_LATEST_TIP5",   "Copia de seguridad incremental el 5 de enero: Copia de seguridad realizada del archivo1."},
    {"RESTORE_LATEST_TIP6",   "Copia de seguridad incremental el 9 de enero: Copia de seguridad del archivo1 NO realizada."},
    {"RESTORE_LATEST_TIP7",   "Al examinar las copias de seguridad con la fecha actual, la versión más reciente del archivo1 procede de la copia de seguridad realizada el 5 de enero, ya que es la versión más reciente del archivo del que se ha realizado la copia de seguridad."},
    {"LBL_BACKUP_PERIOD",   "Período de Copia de Seguridad"},
    {"LBL_BACKUP_DATE",   "Hora de la Copia de Seguridad"},

    {"WITHIN_8_HOURS",    "En 8 horas"},
    {"WITHIN_1_DAY",      "En un día"},
    {"WITHIN_2_DAY",      "En dos días"},
    {"WITHIN_1_WEEK",     "En una semana"},
    {"WITHIN_1_MONTH",    "En un mes"},

    {"RESTORE_SELECT_FILES",   "Seleccionar Archivos"},
    {"CONTENTS_OF_BACKUP", "Contenido de la Copia de Seguridad"},
    {"RESTORE_CURRENT_SELECTION",   "Archivos/Directorios para Restaurar"},
    {"RESTORE_SELECT_FILES_INSTR1",   "Examine los datos del sistema de archivos de los que se ha realizado una copia de seguridad  y seleccione los archivos y directorios que desea restaurar."},
    {"RESTORE_SELECT_FILES_INSTR2",   "Seleccione los archivos/directorios que se van a restaurar. Por defecto, se restaura todo el contenido."},
    {"RESTORE_SELECT_FILES_INSTR3",   "Seleccione los archivos/directorios que se van a restaurar. Utilice la opción 'Versión para Restaurar' para sustituir la versión seleccionada."},
    {"RESTORE_ADD_MORE_FILES", "Seleccionar Archivos/Directorios Específicos"},
    {"RESTORE_ALL_BACKUP_CONTENTS",   "Seleccionar Todo el Contenido de la Copia de Seguridad"},
    {"RESTORE_ERROR_NOT_RESTORABLE",   "El directorio %s no formaba parte de la copia de seguridad " +
                                  "seleccionada y no se puede restaurar. Los directorios para los cuales " +
                                  "no se muestre la hora de copia de seguridad, el tamaño y la última " +
                                  "modificación no forman parte de la copia de seguridad seleccionada. Sólo " +
                                  "se utilizan para describir la ruta de acceso de los datos de los que se ha " +
                                  "realizado una copia de seguridad."},
    {"DIR_NOT_RESTORABLE_TIP",   "Los directorios para los que se muestre la hora de copia de seguridad, " +
                                   "el tamaño y la última modificación en blanco no se pueden seleccionar para la " +
                                   "restauración. Sólo se pueden utilizar para describir la ruta de acceso de los " +
                                   "datos de los que se ha realizado una copia de seguridad."},
    {"FILE_FILTER_TIP",   "El filtrado por nombre de archivo o de directorio se puede realizar desde el directorio principal correspondiente."},
    {"SELECTED_FOR_RESTORE_TIP",   "Seleccionado para Restaurar"},
    {"VERSION_TO_RESTORE", "Versión para Restaurar"},
    {"LEGENDS", "Leyendas"},
    {"ERROR_DURING_BACKUP", "Error durante la Copia de Seguridad"},
    {"BACKUP_VERSIONS", "Versiones de la Copia de Seguridad"},
    {"BACKUP_VERSIONS_INSTR",   "Seleccione una versión de copia de seguridad alternativa de este archivo/directorio."},
    {"RESTORE_SPECIFY_DESTINATION", "Opciones de Destino"},

    {"RESTORE_FROM_DRIVE",   "Unidad a Usar"},
    {"RESTORE_CHANGE_DESTINATION",   "Especificar Destino Alternativo"},
    {"RESTORE_CHANGE_DESTINATION_INSTR",   "El destino de restauración, por defecto, será el host original y " +
                        "la estructura de directorio principal que utiliza cualquier unidad de cinta disponible. " +
                        "También se puede especificar un destino de host y un directorio principal diferentes como " +
                        "destino de la restauración. La operación de restauración se puede restringir a las unidades " +
                        "de cinta seleccionadas por el usuario o la unidad de detección automática utilizará cualquier " +
                        "unidad de cinta disponible."},
    {"RESTORE_CHANGE_DESTINATION_INSTR2",   "El destino de restauración, por defecto, será el host original y " +
                        "la estructura de directorio principal que utiliza cualquier unidad de cinta disponible. " +
                        "También se puede especificar un destino de host y un directorio principal diferentes como " +
                        "destino de la restauración. La operación de restauración se puede restringir a las unidades " +
                        "de cinta seleccionadas por el usuario o la unidad de detección automática utilizará cualquier " +
                        "unidad de cinta disponible."},
    {"RESTORE_ALTERNATIVE_HOST",   "Host Alternativo"},
    {"RESTORE_BASE_LOCATION",   "Ubicación de Destino Principal"},
    {"RESTORE_BASE_LOCATION_TIP", "La estructura de directorios de destino se creará en este directorio raíz base."},
    {"AUTO_SELECT",   "Seleccionar Automáticamente"},
    {"OVERWRITE_DESTINATION", "Sobrescribir Destino" },

    {"OP_OVERWRITE_EXISTING",   "Sobrescribir Archivos Existentes" },
    {"OP_OVERWRITE_EXISTING_TIP", "Active esta opción para sobrescribir los archivos existentes." },
    {"RESTORE_OPTIONS",   "Restaurar Opciones"},
    {"OP_OVERWRITE_INUSE",   "Sobrescribir Archivos en Uso" },
    {"OP_OVERWRITE_INUSE_TIP",   "(Se aplica sólo a plataformas Windows) Active esta opción para sustituir los archivos en uso al reiniciar Windows." },
    {"OP_HIGH_SPEED_POSN",   "Posicionamiento de Alta Velocidad" },
    {"OP_HIGH_SPEED_POSN_TIP", "Active esta opción para utilizar los datos de posición disponibles para acelerar la restauración." },
    {"OP_NDMP_INCR_RESTORE",   "Restauración Incremental de NDMP" },
    {"OP_NDMP_INCR_RESTORE_TIP", "(Se aplica sólo a servidores de datos NAS) Active esta opción para que los servidores de datos NAS apliquen reglas de restauración incremental." },
    {"OP_PRIVILEGED_RESTORE",   "Restauración con Privilegios" },
    {"OP_PRIVILEGED_RESTORE_TIP",   "Una restauración con privilegios se ejecuta en la raíz o en " +
    "la cuenta del usuario administrativo del sistema operativo. La restauración sin privilegios " +
    "se ejecuta en la cuenta del sistema operativo asociada al usuario de Oracle Secure Backup, que " +
    "es el que inicia la operación de restauración." },
    {"DESTINATION_HOST",   "Host de Destino"},
    {"DESTINATION_LOCATION",   "Ubicación de Destino"},
    {"RESTORE_DEVICE_OPTIONS",   "Opciones de Dispositivo"},
    {"RESTORE_JOB_DETAILS",   "Detalles del Trabajo"},
    {"RESTORE_JOB_SCHEDULE",   "Planificar"},
    {"RESTORE_JOB_INSTR",   "Se ejecutará un trabajo inmediatamente para ejecutar la operación de restauración. Proporcione el nombre y descripción para el trabajo."},
    {"RESTORE_JOB_NAME",   "Nombre del Trabajo de EM"},
    {"RESTORE_JOB_NAME_TIP",   "El registro de hora y fecha asignado por el sistema se agregará al nombre del trabajo cuando se ejecute el trabajo."},
    {"RESTORE_JOB_DESC",   "Descripción del Trabajo"},
    {"LBL_VIEW_JOB",   "Ver Trabajo"},
    {"RESTORE_REVIEW",   "Revisar"},
    {"RESTORE_REVIEW_INSTR",   "Revise los detalles que aparecen a continuación. Puede realizar los cambios volviendo a los pasos anteriores. Cuando termine, haga clic en Ejecutar Trabajo."},
    {"RESTORE_SELECTED_FILES",   "Archivos Seleccionados"},
    {"RESTORE_JOB_SUBMITTED",   "Restaurar Trabajo Ejecutado"},
    {"RESTORE_JOB_SUBMITTED_MESG",   "La restauración del trabajo {0} se ha ejecutado correctamente."},
    {"RESTORE_JOB_STEP_NAME",   "Restauración de Sistema de Archivos"},
    {"NO_HOST_SELECTED",   "No se ha seleccionado ningún host"},
    {"NO_BACKUP_SELECTED",   "No se ha seleccionado ninguna copia de seguridad"},
    {"NO_USER_SELECTED",   "No se ha seleccionado ningún usuario"},
    {"NO_VARIABLE_SELECTED",   "No se ha seleccionado ninguna variable"},
    {"NO_RESTORE_FILES_SELECTED",   "No se ha seleccionado ningún archivo/directorio para la restauración"},

    {"OSB_USER_NAME",   "Nombre de Usuario de Oracle Secure Backup"},
    {"BKP_HOST_NAME", "Nombre del Host del Servidor de Administración"},
    {"DS_SCRIPT", "Script de Juego de Datos"},
    {"BKP_JOB_TYPE",   "FileSystemBackup"},
    {"DS_DEFAULT_FOLDER",   "<Valor por Defecto>"},
    {"LBL_SHOW_OB_SCRIPT",   "Mostrar Script"},
    {"LBL_HIDE_OB_SCRIPT",   "Ocultar Script"},
    {"RESTORE_EDIT_SCRIPT_TIP",   "Si vuelve a los pasos anteriores de este asistente, se perderán los cambios " +
                    "realizados en este script."},
    {"OB_SCRIPT_DELIMITER",   "\n---------- separador: no eliminar  ---------------------\n"},
    {"BACKUP_INCLUDED_PATHS",   "Archivos/directorios incluidos en la copia de seguridad"},
    {"BACKUP_PREVI_TIP",   "Un usuario con privilegios está asociado a la raíz o a la cuenta del usuario " +
            "administrativo del sistema operativo. Las copias de seguridad sin privilegios de un host se " +
            "ejecutan en la cuenta del sistema operativo asociada al usuario de Oracle Secure Backup que " +
            "inicia la copia de seguridad."},
    {"BKP_USER",   "usuario"},

    {"PNI_TITLE",   "Interfaces de Red Preferidas"},
    {"PNI_SUMMARY",   "El PNI (Interfaz de red preferida) especifica la interfaz de red que se debe utilizar " +
            "para transmitir los datos que se van a restaurar o de los que se va a realizar una copia de " +
            "seguridad. Una red puede tener varias conexiones físicas entre un cliente y el servidor que " +
            "realiza una restauración o copia de seguridad en nombre de ese cliente. El PNI le permite " +
            "especificar, cliente por cliente, las interfaces de red del servidor que se deben utilizar."},
    {"NETWORK_INTERFACE",   "Interfaz de Red"},
    {"CLIENTS",   "Clientes"},
    {"INTERFACE_NOT_SELECTED",   "Ninguna interfaz de red seleccionada."},
    {"CLIENTS_MISSING",   "Ningún cliente especificado"},
    {"NO_PNI_SELECTED",   "Ningún PNI seleccionado."},
    {"SUCC_PNI_ADD",   "La interfaz de red preferida %s se ha agregado correctamente."},
    {"SUCC_PNI_REMOVE",   "La interfaz de red preferida %s se ha eliminado correctamente"},
    {"EXISTING_MAPPINGS",   "Asignaciones Existentes"},
    {"REMOVE_CLIENT_INSTR",   "Para mover un cliente de una interfaz de red a otra, agregue el cliente "+
            "a la nueva interfaz de red. Se eliminará automáticamente de la interfaz existente."},
    {"GRID_OSB",   "Copia de Seguridad y Restauración"},
    {"GRID_BACKUP",   "Copia de Seguridad del Sistema de Archivos..."},
    {"GRID_RESTORE",   "Restaurar Sistema de Archivos..."},
    {"GRID_OPTYPE_INVALID",   "Tipo de Operaciones No Válidas"},
    {"CONTINUE",   "Continuar"},

    {"SECURITY_OPTIONS",   "Seguridad"},
    {"ENCRYPTION",   "Cifrado"},
    {"PASSPHRASE",   "Contraseña"},
    {"RESTORE_PASSPHRASE_TIP",   "Especifique la contraseña que desea utilizar para esta operación de restauración."},
    {"ENC_ALGO",   "Algoritmo de Cifrado"},
    {"ENC_ALGO_TIP",   "Seleccione el algoritmo para cifrar los datos que se intercambien con otros hosts."},
    {"RESTORE_ENC_ALGO_TIP",   "Seleccione el algoritmo para cifrar los datos que se transfieran durante esta operación de restauración."},
    {"ENC_ALGO_AES128",   "AES 128 bits"},
    {"ENC_ALGO_AES192",   "AES 192 bits"},
    {"ENC_ALGO_AES256",   "AES 256 bits"},
    {"IGNORE_MISMATCH",   "Ignorar Falta de Coincidencia"},
    {"ENC_POLICY",   "Política de Cifrado"},
    {"ENC_POLICY_REQUIRED",   "Cifrar rodos los datos de los que se ha hecho copia de seguridad desde este host"},
    {"ENC_POLICY_ALLOWED", "Diferir la decisión para cifrar los datos en el trabajo de copia de seguridad" },
    {"ENC_KEY_TYPE", "Tipo de Clave de Cifrado"},
    {"ENC_KEY_TYPE_TRANSPARENT", "Transparente"},
    {"ENC_KEY_TYPE_TRANSPARENT_TIP", "La clave de cifrado se genera de forma aleatoria y se puede volver a generar automáticamente. Esta es la forma más segura y más fácil de gestionar."},
    {"ENC_KEY_TYPE_PASSPHRASE", "Contraseña"},
    {"CONFIRM_PASSPHRASE", "Confirmar Contraseña"},
    {"ENC_KEY_TYPE_PASSPHRASE_TIP", "Necesita que el administrador de la copia de seguridad introduzca una contraseña para el host. La clave no se volverá a generar automáticamente cuando venza su período de regeneración."},
    {"PASSPHRASE_MISMATCH", "La contraseña no coincide con la contraseña de confirmación."},
    {"KEY_REGEN_POLICY", "Política de Refrescamiento de Clave"},
    {"KEY_REGEN_POLICY_TIP", "Define cuándo se generará una nueva clave de cifrado para el host especificado. Los tipos de clave basados en contraseña no pueden generar automáticamente claves nuevas."},
    {"KEY_REGEN_NEVER", "Nunca"},
    {"KEY_REGEN_DEFAULT", "Valor por Defecto del Sistema"},
    {"KEY_REGEN_PERBACKUP", "Antes de Cada Copia de Seguridad"},
    {"KEY_REGEN_AFTER_DURATION", "Después"},

    {"OTHER_OPTIONS", "Otros"},

    {"FS_BACKUP_REPORT", "Informe de Copia de Seguridad de Sistema de Archivos"},
    {"POLICY", "Política"},
    {"ADVANCED", "Avanzado"},
    {"TRANSIENT", "Transitorio"},
    {"ERR_INVALID_EMAIL_ADDRESS", "La dirección de correo electrónico no es válida."},
    {"WARN_ENCR_OPTIONS_NOT_SAVED", "Las opciones de cifrado no se han podido actualizar porque se ha suspendido la comunicación con el host."},
    {"TCPIP_BUFFER_SIZE", "Tamaño de buffer de TCP/IP (bytes)"},
    {"TCPIP_BUFFER_SIZE_TIP", "Tamaño de buffer TCP/IP utilizado para transferir datos de red"},
    {"UP", "Activo"},
    {"DBREPORTS_PAGE_TITLE", "Trabajos de Copia de Seguridad y Medio Físico de Oracle Secure Backup"},
    {"LBL_VERSION", "Versión"},
    {"HEADING_OPERATIONS", "Operaciones"},
    {"MEDIA", "Medio" },
    {"BROWSE_VOLUMES", "Gestionar Volúmenes" },
    {"BKP_DS_PANEL_HEADER", "Seleccionar Archivos/Directorios" },
    {"BKP_SPY_FILES_DIR", "Seleccione los hosts, directorios y archivos que desea incluir en la copia de seguridad" },
    {"BKP_SEL_DS", "Seleccione un juego de datos predefinido para realizar la copia de seguridad" },
    {"BKP_SEL_LEV_FULL_DESC", "Realiza una copia de seguridad de todos los archivos especificados, independientemente de la última copia de seguridad. Esta opción es la misma que una copia de seguridad incremental de nivel 0." },
    {"BKP_SEL_LEV_OFFSITE_DESC", "Realiza una copia de seguridad completa sin afectar a la planificación de copia de seguridad completa/incremental." },
    {"BKP_LEV_INCR_DESC", "Seleccione la opción \"Completa\" para realizar una copia de seguridad de todos los datos del juego de datos, independientemente del momento de la última copia de seguridad. Esta opción es la misma que el nivel 0 de copia de seguridad. Seleccione 1-9 para realizar una copia de seguridad de sólo los archivos que han cambiado desde la última vez que se realizó la copia de seguridad a un nivel de copia de seguridad numérico inferior. Seleccione la opción \"Incremental\" para realizar una copia de seguridad sólo de los datos modificados desde la última copia de seguridad, independientemente del nivel de copia de seguridad. Esta opción es la misma que el nivel 10 de copia de seguridad." },
    {"BKP_SEL_LEV_ONE_DESC", "Realiza una copia de seguridad de los archivos que han cambiado desde la última copia de seguridad de nivel 0." },
    {"BKP_SEL_LEV_2_9_DESC", "Realiza una copia de seguridad sólo de los archivos que han cambiado desde la última copia de seguridad a un nivel inferior al nivel seleccionado." },
    {"BKP_SEL_LEV_TEN_DESC", "Realiza una copia de seguridad de los archivos modificados desde la copia de seguridad más reciente al mismo nivel o uno inferior. Esta opción es la misma que una copia de seguridad incremental de nivel 10." },
    {"BKP_LEV_HELP", "Seleccione un nivel para realizar una copia de seguridad de los archivos que han cambiado desde la última vez que se realizó una copia de seguridad a un nivel inferior." },
    {"MF_DETAILS", "Detalles de Familia de Medio Físico" },
    {"KEEP_VOL_SET", "Mantener Juego de Volúmenes" },
    {"WRITE_WINDOW", "Ventana de Escritura" },
    {"APPENDABLE", "Agregable" },
    {"BKP_USE_ANY_DEV", "Utilice cualquier dispositivo; esto permitirá a Oracle Secure Backup determinar los dispositivos que se utilizarán para un uso de recursos óptimo" },
    {"BKP_SEL_DEV", "Seleccione los dispositivos para esta copia de seguridad" },
    {"BKP_EXPIRATION", "Vencimiento" },
    {"DEVICE_POOL", "Pool de Dispositivos" },
    {"DEVICE_POOL_GLOBAL", "todos los dispositivos" },
    {"DEVICE_POOL_TIP", "Seleccione el juego de dispositivos que se utilizará. Si no se selecciona ninguno, se asume que se pueden utilizar todos los dispositivos para la operación." },
    {"SCH_TYPE", "Tipo de Planificación" },
    {"BKP_NONE", "Ninguno" },  
    {"SCH_FREQ", "Frecuencia de Planificación" },
    {"SCH_FREQ_TIP", "Lista configurable de días y horas en los que comenzará un trabajo de exploración de medios físicos." },  
    {"TIMEZONE", "Zona Horaria" },  
    {"SCH_DAYS", "Días Planificados" },  
    {"DEVICE_DETAILS", "Detalles de Dispositivo" },  
    {"ERR_INVALID_EMAIL_ADDRESS", "La dirección de correo electrónico no es válida."},
    {"SUCC_JOB_REPLY", "Se ha respondido correctamente al trabajo %s. Consulte la transcripción actualizada para obtener los pasos siguientes."},
    {"SUCC_JOB_CANCEL", "Trabajo %s cancelado correctamente."},
    {"JOD_ID", "Identificador de Movimiento de Medios Físicos"},
    {"TRANSCRIPT_LEVEL", "Nivel" },
    {"TRANSCRIPT_LEVEL_DEBUG2", "Depurar 2" },
    {"TRANSCRIPT_LEVEL_DEBUG1", "Depurar 1" },
    {"TRANSCRIPT_LEVEL_VERBOSE", "Verbose" },
    {"TRANSCRIPT_LEVEL_INFO", "Información" },
    {"TRANSCRIPT_LEVEL_REQUEST", "Solicitud" },
    {"TRANSCRIPT_LEVEL_SUMMARY", "Resumen" },
    {"TRANSCRIPT_LEVEL_WARNING", "Advertencia" },
    {"TRANSCRIPT_LEVEL_ERROR", "Error" },
    {"TRANSCRIPT_LEVEL_ABORT", "Abortar" },
    {"TRANSCRIPT_LEVEL_FATAL", "Fatal" },
    {"REPLY_TEXT_TIP", "Texto de Respuesta" },
    {"RESUME", "Reanudar" },
    {"ACTION_REQUIRED_TITLE", "Acción Necesaria" },
    {"ACTION_REQUIRED_STEP_NAME", "Acción de Usuario Pendiente" },
    {"ACTION_REQUIRED_STEP_MESSAGE", "Este trabajo está esperando la entrada del usuario." },
    {"POLL_JOB_STEP_NAME", "Comprobar Estado" },
    {"PRE_BKP_STEP_NAME", "Copia de Seguridad de Sistema de Archivos Previa" },
    {"POST_BKP_STEP_NAME", "Copia de Seguridad de Sistema de Archivos Posterior" },
    {"BKP_JOB_STEP_NAME", "Copia de Seguridad de Sistema de Archivos" },
    {"PRE_RESTORE_STEP_NAME", "Restauración de Sistema de Archivos Previa" },
    {"POST_RESTORE_STEP_NAME", "Restauración de Sistema de Archivos Posterior" },
    {"CREATE_DATASET_STEP_NAME", "Crear Juego de Datos" },
    {"REMOVE_DATASET_STEP_NAME", "Eliminar Juego de Datos" },
    {"UPDATE_METRIC_STEP_NAME", "Actualizar Métrica de Destino" },
    {"LAST_24_HOURS", "(Últimas 24 Horas)" },
    {"FILTER_LAST_24_HOURS", "Últimas 24 Horas" },
    {"FILTER_LAST_7_DAYS", "Últimos 7 Días" },
    {"FILTER_LAST_MONTH", "Últimos 30 Días" },
    {"BKP_RST_JOBS_PAGE_TITLE", "Ver Operaciones de Copia de Seguridad/Restauración" },
    {"NOT_AVAILABLE", "No Disponible" },
    {"MENU_SERVERS", "Servidores" },
    {"MENU_DEVICES_AND_MEDIA", "Dispositivos y Medios Físicos" },
    {"MENU_SECURITY", "Seguridad" },
    {"MENU_SETUP_MLC", "Configurar Ciclo de Vida de Medios Físicos" },
    {"MENU_SETUP_MEDIA_FAMILIES", "Configurar Familias de Medios Físicos" },
    {"MENU_SETUP_VOL_DUPS", "Configurar Duplicaciones de Volúmenes" },
    {"ONLY_SCRIPT_SUPPORT_TEXT", "Sólo la edición basada en script está soportada para este juego de datos." },
    {"SWITCH_TO_SCRIPT_MODE", "Cambiar a Modo de Script" },
    {"INCLUDE_CATALOG", "Incluir catálogo de Oracle Secure Backup como parte de la operación de copia de seguridad." },
    {"INCLUDE_CATALOG_TIP", "La copia de seguridad de todos los datos del servidor de administración es necesaria para restaurar el catálogo de Oracle Secure Backup." },
    {"MANAGE_FOLDERS", "Gestionar Carpetas" },
    {"EXISTING_FOLDERS", "Carpetas" },
    {"LAST_MODIFIED", "Fecha de Modificación" },
    {"SIZEKB", "Tamaño (KB)" },
    {"PATH", "Ruta de Acceso" },
    {"APPLY", "Aplicar" },
    {"SELECT_MEDIAFAMILY", "Seleccionar Familia de Medios Físicos" },
    {"BACKUP_OVERVIEW1",     "Se puede definir una planificación de copia de seguridad inmediata (única) o recurrente." },
    {"BACKUP_OVERVIEW2",    "Al seleccionar hosts, directorios y archivos para la copia de seguridad, se creará " +
                            "automáticamente un juego de datos. Como directiva de usuario, este juego de datos se puede " +
                            "guardar para su uso posterior."},
    {"BACKUP_OVERVIEW3",     "Se puede seleccionar un juego de datos predefinido para esta operación de copia de seguridad."},
    {"BACKUP_OVERVIEW4",     "Para crear fácilmente un nuevo juego de datos, puede editar un juego de datos predefinido y " +
                            "guardarlo con un nombre diferente."},
    {"BACKUP_OVERVIEW5",     "Se pueden incluir en una operación de copia de seguridad uno o más hosts a los que Oracle " +
                            "Secure Backup  haya accedido de forma nativa o a través de NDMP."},
    {"BACKUP_OVERVIEW6",     "La selección de archivos remotos permite examinar los archivos y directorios del host si el " +
                            "agente de Enterprise Manager se ha instalado en el host. Esto no se aplica a los hosts a los " +
                            "que se accede a través de NDMP."},
    {"BACKUP_OVERVIEW7",     "Puede editar la información con un nombre distinto. El juego de datos existente no se puede modificar."},
    {"BACKUP_OVERVIEW8",     "Planifique la copia de seguridad recurrente o inmediata."},
    {"NO_MOD_DATASET_TIP",     "El juego de datos existente no se puede modificar. Haga clic en Editar para realizar los cambios con un nombre distinto."},
    {"EM_HOST_ONLY_BROWSE_TIP",     "La búsqueda de archivos/directorios sólo está soportada para host que se asignan a un host detectado de "+
                                    "Enterprise Manager correspondiente designado con un icono de búsqueda."},
    {"DATASET_ADD_TIP1", "Haga clic en el botón Agregar para insertar nuevas líneas para designaciones de host "+
                                    "y ruta de acceso adicionales para incluirlas en la operación de copia de seguridad."},
    {"DATASET_ADD_TIP2", "Las líneas vacías (ninguna ruta de acceso de inclusión o exclusión) se debe suprimir "+
                                    "antes de pasar a la siguiente página."},
    {"BACKUP_FILES_MISSING",     "No se encontraron archivos en el catálogo correspondiente a la copia de seguridad "+
                                    "seleccionada. Seleccione una copia de seguridad diferente."},
    {"SELECT_TO_ADD", "Seleccionar para Agregar" },
    {"SELECT_TO_REMOVE", "Seleccionar para Eliminar" },
     
    {"SECURITY_OPTIONS_TIP",   "Especifique la contraseña adecuada para descifrar las copias de seguridad, que se han cifrado " +
                "en un dominio de Oracle Secure Backup diferente al de restauración." },
    {"RESTORE_ENCRYPTION_TIP1",   "Las copias de seguridad cifradas se descifrarán automáticamente durante la restauración en " +
                "el mismo dominio de Oracle Secure Backup sin necesidad de introducir la contraseña utilizada para crear la " +
                "clave de cifrado de la copia de seguridad." },
    {"RESTORE_ENCRYPTION_TIP2",   "La contraseña de cifrado sólo se debe introducir para las copias de seguridad cifradas " +
                "temporales que se van a restaurar en un dominio alternativo." },
    {"BROWSE_BACKUP_TITLE", "Examinar Copia de Seguridad" },
    {"STORE_KEY", "Clave de Almacén" },
    {"FORCED_OFF", "Forzado" },
    {"ENC_YES_TIP", "El trabajo de copia de seguridad se cifrará con los valores de clave de cifrado del host definidos por el usuario." },
    {"ENC_NO_TIP", "El trabajo de copia de seguridad no se cifrará. Si la política de cifrado del host definido por el usuario está definida en \"necesario\", la copia de seguridad se cifrará automáticamente con el valor de clave de cifrado definido por host." },
    {"ENC_FORCEDOFF_TIP", "El trabajo de copia de seguridad no se cifrará, sustituyendo el valor de la política de cifrado del host \"necesario\"." },
    {"ENC_TRANSIENT_TIP", "El trabajo de copia de seguridad se cifrará mediante una contraseña definida por el usuario para esta operación de copia de seguridad como se define a continuación. Todos los hosts incluidos en esta operación de copia de seguridad utilizará la contraseña definida por el usuario siguiente y no las claves de cifrado específicas del host. Por defecto, la clave de cifrado no se almacenará en el almacén de claves del host en el servidor de administración de Oracle Secure Backup a menos que la opción \"Clave de Almacén\" siguiente esté seleccionada." },

    {"ENC_TRANSIENT_TIP2", "La opción de copia de seguridad cifrada temporal es ideal para las copias de seguridad, que se restaurarán en un " +
                "dominio de Oracle Secure Backup diferente al dominio en el que se ha creado la copia de seguridad. La contraseña se debe " +
                "proporcionar durante la restauración para descifrar la copia de seguridad." },
    {"UNKNOWN", "Desconocido" },
    {"ERR_PASSPHRASE_MISSING", "Especifique la contraseña para las copias de seguridad marcadas como transitorias." },
    {"OS_USER_NAME", "Usuario de Host"},
    {"DB_BACKUP_RESTORE_TIP", "Las operaciones de copia de seguridad y restauración de Oracle Database junto con los valores de copia de seguridad se configuran en el separador Alta Disponibilidad para el destino de base de datos específico." }
  };
}
