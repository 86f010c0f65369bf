/*
 * Supplies Brazilian Portuguese display text for database storage and space-usage reports as key
 * and value pairs. The pairs cover column labels for sizes in GB and MB and for percentages,
 * labels for monthly averages, maximums and minimums, collection-time captions, and longer
 * instruction paragraphs that describe what each report shows. Because the class extends
 * ListResourceBundle, java.util.ResourceBundle does the lookup work and only asks this class for
 * its table through getContents. ResourceBundle.getBundle picks this class when the requested
 * locale is pt_BR, by matching the _pt_BR suffix of the class name. A key missing from this table
 * is looked up in any parent bundle that getBundle has chained in.
 */
package oracle.sysman.db.rsc.reports;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: every instance serves the same static table, so one loaded bundle
 * behaves exactly like any other.
 */
public class StorageReportsMsg_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup, and copies the rows into its
   * own internal map. Edits made to the array after that first lookup are therefore not seen
   * through getString or getObject on an already loaded bundle. A row with a null key or a null
   * value makes that loading step fail with a NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so any caller that keeps the
    // result sees the same rows that every instance uses, and could change them.
    return contents;
  }

  static final Object[][] contents = {
    
    {"TBSP_TOTAL_SIZE_GB",                                    "Tamanho Total de Tablespaces (GB)"                                                    },     
    {"REDO_TOTAL_SIZE_GB",                                    "Tamanho Total de Redo Logs (GB)"                                                      }, 
    {"CF_TOTAL_SIZE_GB",                                      "Tamanho Total de Arquivos de Controle (GB)"                                           },
    {"TOTAL_SIZE_GB",                                         "Tamanho Total (GB)"                                                                   },
    {"TOTAL_USED_GB",                                         "Total Usado (GB)"                                                                     }, 
    {"TOTAL_FREE_GB",                                         "Espaço Livre Total Alocado (GB)"                                                      }, 
    {"RA_LOCATION",                                           "Localização do Arquivo da Área de Recuperação"                                        },
    {"RA_SIZE",                                               "Tamanho da Área de Recuperação (MB)"                                                  }, 
    {"USED_PERCENT_LABEL",                                    "Espaço Usado (%) "                                                                  },
    {"FREE_BYTES_LABEL",                                      "Espaço Livre (MB) "                                                                 },
    {"TOTAL_ALLOCATED_GB",                                    "Total Alocado (GB)"                                                                   }, 
    {"ALLOCATED_GB",                                          "Alocado (GB)"                                                                         },
    {"ALLOCATED_FREE_SPACE_GB",                               "Espaço Livre Alocado (GB)"                                                            }, 
    {"USED_GB",                                               "Usado (GB)"                                                                           },
    {"SIZE_GB",                                               "Tamanho (GB)"                                                                         },
    {"SIZE_MB",                                               "Tamanho (MB)"                                                                         },
    {"AVERAGE_SIZE_GB",                                       "Tamanho Médio (GB)"                                                                   },
    {"AVERAGE_USED_GB",                                       "Média Usada (GB)"                                                                     },
    {"CALENDAR_MONTH",                                        "Mês Calendário"                                                                       }  ,
    {"AVERAGE_ALLOCATED",                                     "Média Alocada"                                                                        },
    {"MAXIMUM_ALLOCATED",                                     "Máximo Alocado"                                                                    },
    {"MINIMUM_ALLOCATED",                                     "Mínimo Alocado"                                                                    },
    {"FREE_GB",                                               "Livre (GB)"                                                                           },
    {"USED_PCT",                                              "Usado (%)"                                                                            }, 
    {"MONTHLY_TBSP_USAGE_BY_MONTH_HEADER",                    "{0}"                                                                                  },
    {"USED_MB",                                               "Usado (MB)"                                                                              },
    {"FREE_MB",                                               "Livre (MB)"                                                                          },
    {"TABLESPACE",                                            "Tablespace"                                                                      },
    {"DB_GROUP_SPACE_USAGE_REPORT_INSTRUCTION",               "Este relatório exibe o uso do espaço cumulativo para os bancos de dados do grupo. Além disso, o uso do espaço detalhado de cada banco de dados é representado pelo uso total do espaço de todos os tablespaces do banco de dados. O uso do espaço atual está baseado na última vez em que os dados de uso do espaço foram coletados. A tendência histórica é baseada nos dados disponíveis do período selecionado. Os dados de uso do espaço só estão disponíveis para bancos de dados gerenciados por agente de versão 10.2 e mais recente." },
    {"DB_GROUP_SPACE_USAGE_TBSPFULL_ALERT_INSTRUCTION",       "Este relatório exibe a contagem total de alertas de tablespaces críticos e de advertência pendentes cumulativos de todos os bancos de dados do grupo. Além disso, os detalhes da contagem total de alertas de cada banco de dados do grupo são exibidos." },
    {"DB_SPACE_USAGE_REPORT_INSTRUCTION",                     "Este relatório exibe o uso do espaço para o banco de dados representado pelo uso do espaço total de todos os tablespaces deste banco de dados. Além disso, o uso do espaço atual de tablespaces e arquivos de dados é exibido. O uso do espaço atual está baseado na última vez em que os dados de uso do espaço foram coletados. A tendência do histórico é baseada nos dados disponíveis do período selecionado. Os dados de uso do espaço só estão disponíveis para bancos de dados gerenciados por agente de versão 10.2 e mais recente." },
    {"TBSP_MONTHLY_SPACE_USAGE_REPORT_INSTRUCTION",           "Este relatório exibe o uso cumulativo do espaço alocado mensalmente de todos os tablespaces do banco de dados. Além disso, é exibido o uso do espaço alocado detalhado mensalmente de cada tablespace do período selecionado." },
    {"DB_TBSP_USED_PCT_REPORT_INSTRUCTION",                   "Este relatório exibe os alertas pendentes do Espaço do Tablespace Usado (%) e o histórico de alertas do banco de dados. Além disso, o histórico do percentual de uso do espaço também é mostrado para tablespaces com alertas pendentes no período especificado." },
    {"DB_TBSP_FREE_MB_REPORT_INSTRUCTION",                    "Este relatório exibe os alertas pendentes do Espaço do Tablespace Livre (MB) e o histórico de alertas do banco de dados. Além disso, o histórico do percentual de uso do espaço também é mostrado para tablespaces com alertas pendentes no período especificado." },
    {"DB_TBSP_WITH_PROB_SEGS_REPORT_INSTRUCTION",             "Este relatório exibe problemas de segmentos em tablespaces gerenciados por dicionários e tablespaces gerenciados localmente que foram convertidos de tablespaces gerenciados por dicionários." },    
    { "DB_TBSP_REC_SPACE_INSTR",                                "A Oracle detecta problemas de espaços reutilizáveis a intervalos regulares. A tabela a seguir exibe o resumo do espaço mínimo reutilizável dos segmentos avaliados."                                                                                                                                },
    {"DB_TBSP_UNUSED_SPACE_INSTR",                              "A Oracle detecta problemas de espaços não utilizados a intervalos regulares. A tabela a seguir exibe o espaço não utilizado abaixo de HWM dos segmentos avaliados."                                                                                                                                               },
    {"DB_TBSP_ROW_CHAIN_INSTR",                                 "A Oracle detecta problemas de encadeamento de linhas a intervalos regulares. A tabela a seguir exibe o percentual de encadeamento de linhas dos segmentos avaliados."                                                                                                                                    }, 
    
    { "EARLEST_COLLECTION_TIMESTAMP",                           "Horário da Primeira Coleta"                                                                                                                                                                                                                                                                  },
    { "LATEST_COLLECTION_TIMESTAMP",                            "Horário da Coleta Mais Recente"                                                                                                                                                                                                                                                                   },
  };
}
