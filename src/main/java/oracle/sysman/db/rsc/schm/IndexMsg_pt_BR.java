/*
 * Supplies the Brazilian Portuguese text for the index create, edit and view pages as a fixed
 * table of key and string pairs. ResourceBundle.getBundle picks this class by its _pt_BR locale
 * suffix, and the inherited ListResourceBundle lookup then calls getContents once and builds a key
 * map from the table it returns. Pages fetch labels, titles, tool tips and validation messages
 * with getString or getObject by key. A key absent here falls through to whatever parent bundle
 * the loader linked, and getString throws MissingResourceException if no bundle in that chain has
 * it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
* NLS Messages for the Index Pages
*/

public class IndexMsg_pt_BR  extends ListResourceBundle
                       implements IndexMsgID
{
 /**
  * Supplies the table the inherited lookup code reads; ListResourceBundle calls this lazily on the
  * first key request and caches the map it builds, so the pairs are read once per bundle instance
  * rather than per lookup. Each row must be a two-element array whose first element is a String
  * key, or building the map fails. Every value here is a String, so callers can use getString
  * without a ClassCastException.
  */
 public Object[][] getContents()
 {
    // Returns the shared static array itself, not a copy, so every instance of this class sees the
    // same rows. Changing a row after the first lookup has no effect on that instance, because its
    // map is already built, but instances that have not yet loaded would pick up the change.
    return contents;
 }
 
 /**
  * Key and localized value pairs, one per row, matched case-sensitively against the keys the pages
  * request. Final fixes only the reference, so any code in this package could still overwrite
  * rows. The lookup map is filled row by row, so a key listed twice keeps its later value, and row
  * order has no other effect. Values with {0} and {1} follow java.text.MessageFormat syntax:
  * formatting EDIT_INDEX_HEADER with HR and EMP_IX gives "Editar Índice: HR.EMP_IX", while
  * unformatted text shows the braces literally. MessageFormat also treats a single quote as a
  * quoting character, so text like 'Geodética' passed through it would lose its quotes unless they
  * were doubled.
  */
 final static Object[][] contents =
 {
    
      {"TABLE_COLS_HEADER", "Colunas da Tabela"}, 
      {"INDEXED_TBL_COLS_HEADER", "Colunas de Tabelas Indexadas"}, 
      {"INDEXED_TBL_OBJ_HEADER", "Objeto de Tabela Indexado"}, 
      {"INDEXED_OBJ", "Objeto de Tabela Indexado"},
      {"NORMAL_INDEX", "Normal"}, 
      {"BTREE_INDEX", "Padrão - Árvore B"}, 
      {"BITMAP_INDEX", "Bitmap"},
      {"XML_INDEX", "Índice XML"}, 
      {"SORTING_ORDER", "Ordem de Classificação"}, 
      {"SCHEMA_INDEX", "Schema.Index"}, 
      {"COLUMN_POSITION", "Posição da Coluna"}, 
      {"ASC", "CRE"}, 
      {"DESC", "DESC"},
      {"GENERAL_TITLE", "Oracle Enterprise Manager - Página Geral de Índice"},
      {"STORAGE_TITLE", "Oracle Enterprise Manager - Página de Armazenamento de Índice"},
      {"OPTIONS_TITLE", "Oracle Enterprise Manager - Página de Opções de Índice"},
      {"INDEX_ON", "Índice Ativo"},
      {"BASE_ON_TABLE", "O índice se baseia em uma Tabela"},
      {"BASE_ON_CLUSTER", "O índice se baseia em um Cluster"},
      {"BASED_OBJ_TYPE", "Tipo de Objeto Baseado"},
      {"INDEX_COLUMNS", "Colunas de Índice"},
      {
       "POPULATE_COLUMNS_DESC",
       "Selecione as colunas de índice e especifique suas ordens pelas colunas de tabela listadas a seguir."
       },
      {"POPULATE_COLUMNS", "Preencher Colunas"},
      {"SHOW_COLUMNS", "Mostrar Colunas"},    
      {"INDEX_OPTIONS", "Opções de Índice"},    
      {"XML_INDEX_OPTIONS", "Opções de Índice XML"},    
      {"UNIQUE", "Exclusivo"},
      {"UNIQUE_TEXT", "Exclusivo - Especifica que o valor das colunas nas quais se baseia o índice deve ser exclusivo."},
      {"REVERSE", "Reverter"},
      {"REVERSE_TEXT", "Reverter - Armazena os bytes do bloco de índice em ordem reversa, excluindo o id da linha."},
      {"PARALLEL", "Paralelo"},
      {"PARALLEL_DEGREE", "Grau Paralelo"},
      {"PARALLEL_TEXT", "Paralelo - Use esta opção para alterar o grau default de paralelismo para consultas e DML no índice."},
      {"COMPRESS", "Compactar"},
      {"COMPRESS_TEXT", "Compactar - Elimina a ocorrência repetida de valores-chave de coluna; pode reduzir significativamente o espaço de armazenamento."},
      {"PREFIX_LENGTH", "Tamanho do Prefixo"},
      {"EXECUTE_OPTIONS", "Opções de Execução"},
      {"ONLINE", "On-line"},
      {
      "ONLINE_TEXT",
        "On-line - Serão permitidas operações de DML na tabela durante a criação/reconstrução do índice."
      },
      {"COMPUTE_STATISTICS", "Calcular Estatísticas"},
      {
        "COMPUTE_STATISTICS_TEXT",
          "Calcular Estatísticas - Coleta estatísticas a um custo relativamente reduzido durante a criação/reconstrução do índice."
      },
      {"CREATE_ASYNCHRONOUS_INDEX", "Criar índice Assíncrono"},
      {"MANUAL", "Manual"},
      {"ON_COMMIT", "Durante Commit"},
      {"EVERY", "A cada"},
      {"SECONDS", "Segundos"},
      {"MINUTES", "Minutos"},
      {"HOURS", "Horas"},
      {"DAYS", "Dias"},
      {"WEEKS", "Semanas"},
      {"MONTHS", "Meses"},
      {"YEARS", "Anos"},
      {"PARAMETERS", "Parâmetros"},
      {"PATH_TABLESPACE", "Nome do Tablespace do Caminho"},
      {"PATH_TABLE", "Nome da Tabela do Caminho"},
      {"FREQUENCY", "Freqüência"},
      {"INTERVAL", "Intervalo"},
      {
        "FREQUENCY_TOOL_TIP",
          "Especifica o tipo de recorrência. Ela deve ser especificada. Os possíveis valores da freqüência predefinida são YEARLY, MONTHLY, WEEKLY, DAILY, HOURLY, MINUTELY e SECONDLY."
      },
      {
        "INTERVAL_TOOL_TIP",
          "Especifica um inteiro positivo que representa a freqüência das repetições. O default é 1, que significa a cada segundo como por segundo, todo dia como diariamente, etc. O valor máximo é 99."
      },
      {"PATH_SUB_SETTING", "Opções de Subconjunto do Caminho"},
      {"INCLUDE_ALL_PATHS", "Incluir Todos os Caminhos"},
      {"INCLUDE_BELOW_PATHS", "Incluir Caminho[s] Abaixo[s]"},
      {"EXCLUDE_BELOW_PATHS", "Excluir Caminho[s] Abaixo[s]"},
      {"NO_SORT", "Sem Classificação"},
      {
      "NO_SORT_TEXT",
        "Sem Classificação - As linhas não serão classificadas ao criar o índice, pois elas já estão em ordem crescente."
      },
      {"INSERT_COL_EXP", "Adicionar Expressão de Coluna"},
      {"DELETE_COL_EXP", "Eliminar Expressão de Coluna"},
      {"COL_EXP", "COLUMN EXPRESSION"},
      {"INVALID_ORDER", "Você informou uma ou mais ordens inválidas"},
      {"SPATIAL_ORDER_NOT_SELECTED", "Você não selecionou a coluna espacial para indexação"},
      {"INDEX_DIMS_FOR_GEODETIC_COLUMN", "O tipo de Coluna Espacial que você está Indexando é 'Geodética'. O único valor permitido de 'Número de Dimensões a Indexar' para uma Coluna Geodética é 2."},
      {
        "INDEX_ON_SPATIAL_COLUMN",
          "A tabela selecionada tem uma ou mais colunas espaciais. Portanto, as páginas de propriedades para esta tabela foram alteradas. As páginas de propriedades do Spatial foram adicionadas e as páginas de propriedades Opção e partição foram removidas."
      },
      {"LAST_ANALYZED", "Última Análise"},
      {"BLEVEL", "Blevel"},
      {"DISTINCT_KEYS", "Chaves Distintas"},
      {"CLUSTERING_FACTOR", "Fator de Clusterização"},
      {"LEAF_BLOCKS", "Blocos-Folha"},
      {"AVG_LEAF_BLOCKS_PER_KEY", "Média de Blocos-Folha por Chave"},
      {"AVG_DATA_BLOCKS_PER_KEY", "Média de Blocos de Dados por Chave"},
      {"NUM_ROWS", "Número de Linhas"},
      {"SAMPLE_SIZE", "Tamanho da Amostra"},
      {"INDEX_COLUMNS_TIP", "As colunas indexadas e suas ordens são indicadas pelo campo Ordem"},
      {
        "SPATIAL_COLUMNS_TIP",
          "Esta tabela tem uma ou mais colunas ESPACIAIS. O índice pode ser criado em um das 'Colunas Espaciais' ou em uma ou mais 'Não Espaciais'."
      },
      {
        "SPATIAL_COLUMNS_TIP_SINGLE_SELECT",
          "Você não pode construir um 'índice de domínio' (índice espacial) em mais de uma coluna."
      },
      {
        "COLUMN_EXP_ALIAS_TIP",
          "Este apelido será necessário se a expressão da coluna fizer referência a atributos de tipo de objeto ou a métodos de tipo de objeto."
      },
      {"CREATE_INDEX", "Criar Índice"},
      {"EDIT_INDEX", "Editar Índice"},
      {"VIEW_INDEX", "Exibir Índice"},
      {"VIEW_INDEX_PARTITIONS", "Exibir Índice (Partições)"},
      {"PCT_FREE_SLOTS", "O percentual de Slots Livres na Árvore de Índice pode variar de 0 a 50"},
      {
               "FREE_SLOTS_INDEX_TREE",
                 "Slots livres na árvore de Índice deve ser um número"
      },
      {"INDEX_NAME_MISSING", "O nome do índice deve ser especificado"},
      {"INDEX_OBJ_SCHEMA_MISSING", "O nome do esquema de objeto indexado deve ser especificado"},
      {
          "XML_TYPE_COLUMN_REQUIRED",
          "A coluna XMLType é necessária para a tabela regular heap com as colunas XMLType."
      },
      {"INDEX_OBJ_NAME_MISSING", "O nome do objeto indexado deve ser especificado"},
      {
          "INDEX_OBJ_COLUMNS_ORDER_MISSING",
          "Especifique as colunas de índice selecionando sua ordem para criar um novo índice"
      },
      {"INVALID_OBJ", "O objeto indexado tem um nome ou nome de esquema inválido"},
      {
          "XML_PATH_TABLE_REQUIRED",
          "A opção de tablespace não pode ser selecionada sem a seleção da opção da Tabela do Caminho e a entrada da Tabela do Caminho."
      },
      {"INDEX_ALIAS_FOR_TABLE", "Apelido para tabela {0}"},
      {"INDEX_POPULATE_INDEX_COLS", "Preencha primeiro as colunas indexadas."},
      {"EDIT_INDEX_HEADER", "Editar Índice: {0}.{1}"},
      {"VIEW_INDEX_HEADER", "Exibir Índice: {0}.{1}"},
            {"VIEW_INDEX_HEADER", "Exibir Índice: {0}.{1}"},
      {"VIEW_INDEX_PARTITIONS_HEADER", "Exibir Índice (Partições): {0}.{1}"},
      {
                "PARTITION_NOT_AVAIL_FOR_CLUSTER",
                  "Você está criando um índice de cluster. O particionamento só é suportado para um índice de tabelas cuja tabela adjacente não tem clusters."
      },
      {"PATH", "Caminho"},
      {"DELETE", "Deletar"},
      {"ADD_FIVE_ROWS", "Adicionar 5 Linhas"},
      {"NO_PATHS_AVAILABLE", "Nenhum Caminho Disponível"}
    };
}
