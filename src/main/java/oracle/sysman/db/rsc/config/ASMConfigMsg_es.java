package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested base name is ASMConfigMsg and the
 * locale's language is Spanish, because the loader matches bundle classes to locales by the _es
 * suffix. A key missing here is searched for in the parent bundle, if the loader linked one,
 * typically the bundle with the bare base name. A key found in no bundle makes getString throw
 * MissingResourceException. The class has no instance state, so every instance and thread reads
 * the same table.
 */
public class ASMConfigMsg_es extends ListResourceBundle
{
  /**
   * Each row must hold exactly two elements, a String key first and its value second, because the
   * base class reads them by position. A non-String key fails with ClassCastException, and a null
   * key or value fails with NullPointerException, when the index is built. Keys are
   * case-sensitive. Their order does not matter, since lookup goes through a hash index, and a key
   * listed twice would have its later row replace the earlier one. Values containing {0} or {1}
   * are patterns for argument substitution. For example, DIR_NOT_EXIST with "/data" and "node1"
   * yields a message naming that directory and host. If such text goes through
   * java.text.MessageFormat, any single quote added to it must be doubled. The MB limits quoted in
   * the memory messages are plain text, and nothing in this class checks them.
   */
  static final Object[][] contents = {

                                     { "CREATE_ASM",
  "Crear Gesti\u00f3n Autom\u00e1tica de Almacenamiento"                                           }
,                                  { "GENERAL",                        "General"                      }, { "CONF_SETTINGS",                 "Valores de Configuraci\u00f3n"                     },
                                     { "SELECT_HOST",                    "Seleccionar Host"             }, { "SELECT_DESTINATION",            "Seleccionar Destino"                },
                                     { "SELECT_LISTENER",                "Seleccionar Listener"         },
  { "SELECT_ORA_HOME", "Seleccionar Directorio Ra\u00edz de Oracle" },
{ "SELECT_ORA_HOME_INSTR",
  "Especifique el directorio ra\u00edz de Oracle para la instancia de ASM. Oracle recomienda configurar ASM en un directorio ra\u00edz de Oracle separado del directorio de las bases de datos. A partir de la versi\u00f3n ASM 11.2 s\u00f3lo se puede crear desde el directorio ra\u00edz de Infraestructura de Grid Control." },

                                     { "REVIEW",                         "Revisar"                      }, { "DEFAULT",                       "Por Defecto"                        },
                                     { "OVERVIEW_1",

							 "Gesti\u00f3n Autom\u00e1tica de Almacenamiento (ASM) es un gestor de volumen y sistema de archivos integrado para la base de datos Oracle. Evita que tenga que gestionar archivos y unidades de disco. Para utilizar ASM como almacenamiento para la base de datos necesita una instancia de ASM y grupos de discos configurados en el host de la base de datos."                                  }
,                                  {
                                     "OVERVIEW_2",
  "Enterprise Manager automatiza el procedimiento de creaci\u00f3n de una instancia de ASM y grupos de discos. Tambi\u00e9n configura el listener necesario para controlar ASM utilizando Enterprise Manager si es necesario. \u00c9stos se pueden modificar m\u00e1s adelante utilizando pantallas de gesti\u00f3n de ASM en Enterprise Manager."
}
,
  { "HOST", "Host" },                                { "ORACLE_HOME", "Directorio Ra\u00edz de Oracle" },{ "USERNAME", "Nombre de Usuario" },
                                     { "PASSWORD", "Contrase\u00f1a" }, { "CONFIRM_PASSWORD", "Confirmar Contrase\u00f1a" }, { "HOST_CREDS", "Credenciales de Host" },
                                     { "CLUSTER_CREDS",

							   "Credenciales de Cluster"   }
,                                  { "ASM_CREDS",                      "Credenciales de ASM"          },
                                     { "HOST_CREDS_INSTR",
							    "Especifique las credenciales de host del usuario propietario de la instalaci\u00f3n de Oracle en el servidor."      }
,                                  {
                                     "CLUSTER_CREDS_INSTR",
  "Especifique las credenciales de cluster del usuario propietario de la instalaci\u00f3n de Oracle en el cluster."
}
,
                                     { "ASM_CREDS_INSTR",

								    "Enterprise Manager crear\u00e1 el usuario SYS para la instancia de ASM, especifique la contrase\u00f1a para este usuario." }
,
                                     { "ASMSNMP_CREDS",                   "Contrase\u00f1a de ASMSNMP"          },
                                     { "ASMSNMP_CREDS_INSTR",
					"Oracle recomienda utilizar un usuario ASMSNMP con menos privilegios SYSDBA para controlar la instancia de ASM. Especifique la contrase\u00f1a ASMSNMP." }
,
                                     { "MEMBER_NODES",                    "Nodos Miembros"               },
                                     { "MEMBER_NODES_INSTR",
						  "A continuaci\u00f3n se muestran los nodos que forman parte del cluster donde se configurar\u00e1 ASM." }
,
  { "INIT_PARAMS", "Par\u00e1metros de Inicializaci\u00f3n" },
{ "INIT_PARAMS_INSTR",
  "Especifique los par\u00e1metros de inicializaci\u00f3n para la instancia de ASM. \u00c9stos se pueden modificar m\u00e1s adelante utilizando p\u00e1ginas de gesti\u00f3n de ASM en Enterprise Manager." }
,

                                     { "DISK_DISCOVERY_PATH",
	   "Ruta de Acceso de Detecci\u00f3n de Disco" },
                                     {
                                     "DISK_DISCOVERY_PATH_TIP",

						 "Lista separada por comas de las rutas de acceso utilizadas por ASM para limitar el juego de discos para la detecci\u00f3n al agregar un nuevo disco a un grupo de discos. La cadena de discos debe coincidir con la ruta de acceso del disco, no con el directorio que contiene el disco. Por ejemplo: /dev/rdsk/*. Se establece por defecto en la ruta de acceso espec\u00edfica de la plataforma si no se especifica."
}

  ,
                                     { "ADVANCED", "Avanzada" }, { "DIAG_DEST", "Destino de Diagn\u00f3stico" },{ "MEMORY_TARGET", "Destino de Memoria (MB)" },
                                     { "SHARED_POOL_SIZE", "Tama\u00f1o de Pool Compartido (MB)" }, { "LARGE_POOL_SIZE",

			 "Tama\u00f1o de Pool Grande (MB)"   },
{ "LISTENER_CONFIG", "Configuraci\u00f3n del Listener" },
{ "LISTENER_CONFIG_INSTR",
  "Especifique el nombre y puerto del listener que se van a configurar para la instancia de ASM." }
,                                  { "LISTENER_NAME",                  "Nombre del Listener"          }, { "DEF_LISTENER_INSTR",
					    "Despu\u00e9s de crear las instancias de ASM se registrar\u00e1n con el listener por defecto que se ejecuta desde el directorio ra\u00edz de Oracle."
}
,
                                     { "PORT",                           "Puerto"                       }, { "DISK_GROUPS",                   "Grupos de Discos"   },
                                     { "NO_DISKS_FOUND",                 "No se ha encontrado ning\u00fan disco" }, { "NUM_OF_DISKS", "N\u00famero de Discos" },
                                     { "DISK_GROUPS_ALT_TEXT",           "No se ha especificado ning\u00fan grupo de discos" },
                                     { "DG_NAME",                       "Nombre del Grupo de Discos"    },
                                     { "SIZE",                           "Tama\u00f1o (en MB)"                           }, { "REDUNDANCY",                    "Redundancia"  },
                                     { "EXTERNAL",                       "Externa"            }, { "HIGH",                          "Alta"             },
                                     { "NORMAL",                         "Normal"              }, { "SELECT_MEMBER_DISKS",          "Seleccionar Discos Miembros"               }, { "CONFIGURE",    "Configurar"                                    },
                                     { "REMOVE",                         "Eliminar"                   }, { "CONF_DISK_GROUP",               "Configurar Grupo de discos"        }, { "DEF_LSNR_PORT",                 "Puerto del Listener por Defecto"               },
                                     { "DISKGROUP",                      "Grupo de Discos"                }, { "SPFILE_LOC",
								  "Ubicaci\u00f3n del Archivo de Par\u00e1metros del Servidor" }
,
                                     {
                                     "SPFILE_LOC_INSTR",
  "A partir de la versi\u00f3n 11.2 de ASM, se recomienda que el archivo de par\u00e1metros se almacene en un grupo de discos. Puede especificar un grupo de discos para almacenar el archivo de par\u00e1metros con la selecci\u00f3n de uno de los grupos de discos de la tabla anterior."
}
,
                                     { "NOT_SPECIFIED",                  "No Especificado"                                }, { "USE_STORE_SPFILE",        "Usar para Almacenar el Archivo de Par\u00e1metros"              },
                                     { "TARGET_TYPE",                    "Tipo de Destino"                                    }, { "CLUSTER",                "Cluster"                                   }, { "CLUSTER_OP_CONF_MSG",
				"El host seleccionado \"{0}\" forma parte del cluster \"{1}\". Especifique d\u00f3nde desea crear la Gesti\u00f3n Autom\u00e1tica de Almacenamiento."
}
,
                                     { "HOST_OP_ONLY",                   "S\u00f3lo en el host especificado"             },
                                     { "CLUSTER_OP", "En todos los hosts del cluster" }, { "VERSION", "Versi\u00f3n" },{ "ORA_HOME_ALTER_TEXT", "No se ha encontrado ning\u00fan directorio ra\u00edz de Oracle" },
                                     { "LSNR_CONFIGURATION", "Configurando Listener" }, { "ASM_CREATION", "Creando Gesti\u00f3n Autom\u00e1tica de Almacenamiento" },
  { "POST_CREATION_SCRIPTS", "Ejecutando Archivos de Comandos de Creaci\u00f3n Posterior" },
{ "ASM_TGT_ADDITION", "Agregando Destino de Gesti\u00f3n Autom\u00e1tica de Almacenamiento" },
{ "ORA_HOME_VERIFICATION", "Verificando Directorio Ra\u00edz de Oracle" },
{ "DISK_DISC_PATH_VERIFICATION", "Verificando Ruta de Acceso de Detecci\u00f3n de Disco" },
{ "OPTIONS_VERIFICATION", "Verificando Opciones de ASM" },
{ "SPECIFY_HOST", "Especifique el host" },
{ "HOST_NOT_EM_TARGET", "El host especificado no es un destino v\u00e1lido de Enterprise Manager." },
  { "HOST_TYPE_NOT_IDENTIFIED",
"No se puede identificar el tipo de host. Vuelva a iniciar la operaci\u00f3n." }
,
                                     { "DBCA_NOT_EXIST",
					  "DBCA no v\u00e1lido en el directorio ra\u00edz de Oracle \"{0}\"." }
,                                { "INVALID_ORACLE_HOME", "Directorio ra\u00edz de Oracle \"{0}\" no v\u00e1lido." },
                                     {
                                     "ASM_ALREADY_CONFIGURED",
  "La Gesti\u00f3n Autom\u00e1tica de Almacenamiento ya est\u00e1 configurada en el cluster."
}
  ,
                                     { "CLUSTER_CHK_FAILED",
			      "Las comprobaciones de cluster han fallado." }
,                                { "SPECIFY_SYS_PASSWORD", "Especifique la contrase\u00f1a SYS." },
                                     { "SYS_PASSWORDS_NO_MATCH",
					       "Las contrase\u00f1as SYS especificadas no coinciden." }
,                                { "SPECIFY_ASMSNMP_PASSWORD", "Especificar contrase\u00f1a ASMSNMP." },
                                     { "ASMSNMP_PASSWORDS_NO_MATCH",
	      "Las contrase\u00f1as ASMSNMP especificadas no coinciden." }
,                                { "SPECIFY_DISK_DISC_PATH", "Especifique la ruta de acceso de detecci\u00f3n de disco." },
                                     { "NOT_SHARED_LOCATION",
							  "\"{0}\" no es una ubicaci\u00f3n compartida."          }
,                                  { "DIR_NOT_EXIST",                  "El directorio \"{0}\" no existe en el host \"{1}\"."                },
                                     { "TARGET_TYPE_INVALID",            "El tipo de destino en la direcci\u00f3n URL no es v\u00e1lido"                },
                                     { "ASM_INST_ALREADY_RUNNING",       "Ya se est\u00e1 ejecutando una instancia de ASM."     },
                                     { "DG_NAME_EXISTS",                "Nombre del grupo de discos duplicado." },
  {
    "LP_UNSET_MEM_TARGET",
"Para definir el tama\u00f1o de pool grande, defina el destino de memoria en 0"
}
,
  { "SP_UNSET_MEM_TARGET", "Para definir el tama\u00f1o de pool compartido, defina el destino de memoria en 0" },
{ "MEM_TARGET_LOW_LIMIT", "El destino de la memoria no debe ser inferior a 272 MB" },
{ "LARGE_POOL_LOW_LIMIT", "El tama\u00f1o de pool grande no debe ser inferior a 12 MB" },
{ "SHARED_POOL_LOW_LIMIT", "El tama\u00f1o de pool compartido no debe ser inferior a 40 MB" },
  { "MEM_TARGET_ZERO",
      "El destino de la memoria no puede estar definido en 0 sin definir los tama\u00f1os de pool grande y pool compartido" }
,
                                     {
                                     "NO_FORCE_FOR_NONMEMBER",
  "La opci\u00f3n Forzar Uso s\u00f3lo puede especificarse para discos MIEMBROS"
}
,
                                     {
                                     "FORCE_FOR_MEMBER",
  "S\u00f3lo se pueden agregar discos MIEMBROS si se especifica la opci\u00f3n Forzar Uso"
}
,
                                   { "DISK_DISC_PATH_ALTERED", "La ruta de acceso de detecci\u00f3n de disco ha sido alterada. Tendr\u00e1 que volver a crear los grupos de discos" },
                                   {
                                               "VALIDATION_WARNING",
  "Advertencia de Validaci\u00f3n"
}
,
  { "ASM_CREATION_NOT_SUPPORTED",
"La versi\u00f3n de Enterprise Manager no soporta la creaci\u00f3n de ASM desde el directorio ra\u00edz de Oracle con una versi\u00f3n inferior a 11.2" }
,
                                     {
                                     "DG_FORSPFILE_NOT_SPECIFIED",
  "Especificar el grupo de discos para almacenar el archivo de par\u00e1metros del servidor"
}
,

                                     {
                                     "CREATE_ASM_JOB_DESC",
  "Crear Gesti\u00f3n Autom\u00e1tica de Almacenamiento"
}
,
                                     {
                                     "JOB_SUBMIT_SUC",
  "El trabajo de creaci\u00f3n de Gesti\u00f3n Autom\u00e1tica de Almacenamiento se ha ejecutado correctamente."
}
,
                                { "ASM_INST_MOUNT_SUC", "La instancia de ASM se ha montado correctamente" },
                                                      {
                                     "ASM_INST_MOUNT_FAIL",
"Fallo al montar la instancia de ASM"
},
                                                      {
                                     "ASM_INST_STOP_FAIL",
"No se ha podido parar la instancia de ASM"  },
{ "ASM_INST_STOP_SUC", "La instancia de ASM se ha parado correctamente" },
                                     { "ASM_CONF_SUC",
	     "La instancia de ASM se ha configurado correctamente" },
                                     { "ASM_CONF_FAIL", "Fallo de configuraci\u00f3n de ASM" }, { "ASM_CONF_DG",
	    "Configurando grupos de discos" },
{ "RCONFIG_KEY_FILES_COPY_SUC",
  "Los archivos de clave de contrase\u00f1a se han copiado correctamente en el host \"{0}\"." }
,
{ "RCONFIG_KEY_FILE_COPY_FAIL", "Fallo al copiar el archivo de clave de contrase\u00f1a en el host \"{0}\"." },
{ "ASM_TARGET_ADD_SUC", "El destino de ASM \"{0}\" se ha agregado correctamente." }, { "ASM_TARGET_ADD_FAIL",
	  "Fallo de adici\u00f3n del destino de ASM \"{0}\"."        }
,                                  {               "ASM_TARGETS_ADD_FAIL",
	 "Fallo de adici\u00f3n de destinos de ASM." },
                                     {
                                     "ERROR_FINDING_ASM_SID", "Error al encontrar la instancia de ASM."
}

  };
  /**
   * Returns the shared static table itself, not a copy. The base class calls this once, on the
   * first lookup or key enumeration, and keeps the index it builds from the rows. Changes made to
   * the array after that point therefore do not reach later lookups.
   */
  public Object[][] getContents() { return contents; }

}
