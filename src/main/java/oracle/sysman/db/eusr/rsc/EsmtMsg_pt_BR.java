/*
 * Supplies the Brazilian Portuguese text for a directory and database security administration
 * tool's user interface, as a Java resource bundle. Each row of the table pairs a numeric string
 * key with its translated text: labels, menu items, confirmation prompts, search options,
 * certificate and wallet captions, and error messages. ResourceBundle.getBundle picks this class
 * for the pt_BR locale by the _pt_BR suffix on the bundle's base name, then creates it through its
 * implicit public no-argument constructor. On the first lookup, ResourceBundle calls getContents
 * and builds its key table from the returned array, so callers only ask for a key, for example
 * getString("2112").
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle requires only getContents from a subclass and does the key lookup itself. The
 * class must stay public and keep a public no-argument constructor, here the implicit default one,
 * or getBundle cannot create it by reflection. A key missing from this table is looked up in the
 * parent bundle that ResourceBundle links in. If no bundle in that chain has the key, getString
 * throws MissingResourceException.
 */
public class EsmtMsg_pt_BR extends ListResourceBundle implements EsmtMsgID
{
  /**
   * ResourceBundle calls this when the first key is requested, not when the bundle is created, and
   * reads every row into its own lookup table. A row with a null key or a null value makes that
   * load fail with a NullPointerException. No row here has either.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle hands
    // ResourceBundle the same rows. The field is static final and package-visible, which fixes the
    // reference but leaves the rows changeable by code in the same package.
    return (contents);
  }

  /**
   * Each row is {String key, String value}. Keys are strings, so a caller must ask for "2112" and
   * not the number 2112. Row order does not affect lookup. Keys are grouped loosely by range:
   * 1000s for startup and about text, 2000s for labels, menus, prompts and errors, 3000s for
   * empty-list and search messages, 4000s for directory operation errors, and 5000s for wallet,
   * certificate and new-user options. Every value is a String, so getString can cast each one
   * without a ClassCastException. Leading and trailing spaces, embedded quotes and \n breaks are
   * returned exactly as written, so callers that pad labels rely on them. A key whose value is ""
   * still counts as present: getString returns the empty string and does not fall back to a parent
   * bundle. The multi-line about text under "1022" is joined at compile time into a single
   * constant string.
   */
  static final Object[][] contents = 
  {

   {   "1000"   ,"9.0"}, 
   {   "1002"          , "Enterprise Security Manager"},
   {   "1003"    , "Processo do servidor iniciado e pronto. Pressione CTRL-C para sair"},
   {   "1001"       , "Usuário"},
   {   "2009"       , "Domínios Enterprise"},
   {   "2010"       , "Perfil de Confiança"},
   {   "2011"       , "Certificados de Confiabilidade"},
   {   "2534"       , "Conjunto de Certificados Confiáveis do Enterprise"},

{		"1022",	
	"Oracle Enterprise Security Manager(TM)\n" +
	"Versão 9.0.1.0.0\n" + 
	"\n" + 
	"Copyright (c)  2002, Example Vendor Inc.\n" +
	"Todos os direitos reservados"},

	{ "1023",	"OK"	},
	{ "2008",	"Diretório"},
	{ "2100",		" Conceder " },
	{ "2101",		" Revogar "  },
	{ "2102",		"Concedido:" },
	{ "2103",	" Disponível" },
	{ "2104",	" Duplicar"	},
	{ "2105",		" Geral"	},
	{ "2431",		" Detalhes"	},
	{ "2203",		" Remover"	},
	{ "2208",	" Origem do Usuário: "	},
	{ "2200",		" Criar Usuário "	},
	{ "2150",		" Editar Usuário "	},
	{ "2119",		" Diretório de Pesquisa "	},
	{ "3014",		" Seleção"	},
	{ "2300",		" Bancos de Dados Disponíveis "	},
	{ "2301",		" Bancos de Dados Selecionados "	},
	{ "2400",		" Atribuições Globais Disponíveis "	},
	{ "2401",		" Atribuições Globais Selecionadas "	},
	{ "2433",		" \" Atribuições disponíveis do Enterprise "	},
	{ "2434",	" \" Atribuições Selecionadas do  Enterprise "	},
	{ "2106",		"Não designado"},

	{ "2130",	   "Configurações de Atributos de Contexto"},

	{ "2127",   "ID do Usuário"},
	{ "2129",   "Política de Senha"},
	{ "2131",  "GUID da Aplicação"},
	{ "2126",  "Versão"},
	{ "2128", "Bases de Pesquisa de Usuários Comuns"},
	{ "2132", "Localização do Diretório"},
	{ "2133", "Tipo"},
	{ "2135","Compatibilidade de Versão"},

{		"2201", " Atribuição Enterprise"},

	{ "2107","Atribuições Enterprise"},
	{ "2202","Usuários Enterprise"},
	{ "2299" ,"Usuários, por Base de Pesquisa"},
{	"2118" ,"Mapeamento do Esquema de Banco de Dados" },

	{ "2302"    , "Nome do Usuário: "	},
	{ "2303"    , "Nome Distinto: "	},

	{ "2111" ,"Domínios Enterprise"	},
	{ "2112","Bancos de Dados"	},
	{ "2206"     ,"Banco de Dados"	},
	{ "2125" ,"Oracle Contexts"		},
	{ "2134" ,"Oracle Context Default"		},
	{ "2121" ,"Nomeação de Serviço do Oracle Net"		},
	{ "2122" ,"Perfis do Oracle Net"		},
	{ "2113" ,"Domínio Enterprise"		},
	{ "2207"    , "Atribuições Globais de Banco de Dados"	},

	{ "2405"    , "Nome Distinto: "	},
   { "2402" ,"Nome do Domínio:"},
   { "2403"    , "Nome Distinto: "	},

	{ "2108" ,"Origem.."	},
	{ "2109","Localização de Árvore Relativa:" },  
	{	"2432", "Nome:"	},
	{	"2114", "Nome Distinto"	},
	{	"2120", "Nome"	},
	{ "2115","Servidores de Diretórios"	},
	{ "2117","Usuário Enterprise"	},
	{ "2116","Atribuição Enterprise"	},
{ "2305","Base de Registro"},

	{ "2290", "Diretório de Pesquisa.." },
	{ "2291", "Contexto de Nomeação: " },
	{ "2298", "Entrada " },
	{ "2294", "Nome de Atributo Pesquisável" },
	{ "2295", "Valor de Atributo Pesquisável" },
	{ "2123", "Nome do Atributo" },
	{ "2124", "Valor do Atributo" },
	{ "2292", "Atributos de Pesquisa do Diretório" },
	{ "2293", "Resultados da Pesquisa do Diretório" },
	{ "2296", "Entrada do Diretório" },
	{ "2297", "Pesquisa Avançada" },

	{ "2536", "Log-in"},
	{ "2537", "Log-in do Servidor do Diretório" },
	{ "2542", "Objeto de Diretório"},
	{ "2565", "Criar Objeto de Diretório"},
	{ "2538", "Contexto Administrativo"},
	{ "2543", "Tipo"},

	{ "2544", "Nome"},
	{ "2546", "Entrada do Objeto do Diretório"},
	{ "2545", "Base"},
	{ "2547", "Criar"},
	{ "2548", "Nome do usuário"},

	{ "2549", "Senha"},
   { "2550", "Serviço"},

{ 	"2551", "Log-in no Banco de Dados" },

	{ "2012","Administradores"},
	{ "2013","Administradores de Domínio do Enterprise"},
	{ "2014","Administradores de Banco de Dados"},
	{ "2015","Administradores de Instalação do Banco de Dados"},

	{ "2569", "Pesquisa LDAP" },
	{ "2570", "Opções de Pesquisa de Diretório" },

	{ "2571", "Máximo de resultados:" },
	{ "2572", "Tempo máximo para pesquisa (segundos):" },
	{ "2573", "Filtro de Pesquisa LDAP para Entradas de Usuário:" },
	{ "2574", "Base de Usuários Enterprise" },
	{ "2575", "Definir Valores Default" },
	{ "2576", "Aceitar" },

	{ "2579", "Mostrar nomes contendo:" },
{ "2580", "Procurar Agora" },
	{ "2581", "Procurar..." },
	{ "2582", "Limpar" },

	{ "2561", "Log-in no Diretório Bem-sucedido" },
	{ "2562", "Log-out do Diretório Bem-sucedido" },
	{ "2563", "Objeto criado com êxito" },
	{ "2564", "Objeto removido com êxito" },

{ 	"2520", "Assunto" },
	{ "2521", "Emissor" },
	{ "2527", "Número de Série" },
	{ "2523", "Data de Expiração" },
	{ "2524", "Impressão Digital (MD5)" },
	{ "2525", "Impressão Digital (SHA1)" },
	{ "2526", "Não Disponível" },
	{ "2528", "" },
	{ "2530", "" },
	{ "2529", "" },
	{ "2531", "" },
	{ "2532", "" },
	{ "2533", "" },


	{ "2435", "Diretório " },
	{ "2436", " Log-in.. " },
	{ "2437", " Log-out " },
	{ "2439", "Objeto" },
   { "2577", "Comando" },
	{ "2440", " Criar.. " },
	{ "2441", " Deletar " },
	{ "2566","Editar " }, 
	{ "2578","Usuário " }, 
	{ "2567", "Opções de Pesquisa de Diretório ..." },
	{ "2406", "Novo Log-in no Servidor de Diretórios ..." },
   { "2407", "Criar..." },
   { "2408", "Criar como..." },
   { "2409", "Editar..." },
   { "2410", "Remover" },
{ "2444", "Adicionar..." },
	{ "2450", "Relatório..." },
   { "2411", "Mostrar Usuários..." },
   { "2412", "Mostrar Atribuições..." },
   { "2413", "Mostrar Bancos de Dados..." },
   { "2414", "Filtrar..." },
{	"2438", "Log-in no Diretório" },
{	"2558", "Log-out do Diretório" },
{	"2442", "Criar Objeto" },
{	"2443", "Deletar Objeto" },
{ 	"2304", "Novo Usuário do Diretório" },
	{ "2415", "Digite a string do filtro" },
	{ "2416", "Digite o LDAP URL"},
	{ "2417", "ldap://localhost:389" },
	{ "2552", "Tem certeza de que deseja deletar este Objeto do Diretório?" },
	{ "2507", "Tem certeza de que deseja deletar este Domínio Enterprise do Diretório?" },
	{ "2539", "Tem certeza de que deseja deletar este Banco de Dados do Diretório?" },
	{ "2504", "Tem certeza de que deseja deletar esta Atribuição Enterprise do Diretório?" },
	{ "2500", "Ocorreu um erro desconhecido da aplicação:" },
   { "2513", "Ocorreu um erro fatal durante o acesso ao Servidor do Diretório:" },
   { "2514", "Um erro de configuração foi detectado durante o acesso ao Servidor do Diretório:" },
   { "2515", "Não foi possível encontrar o arquivo LDAP.ORA no site OMS ou ele não tem a entrada NETWORKOBJ_CONTEXT definida de forma adequada." },
   { "2516", "Um erro foi detectado durante o acesso ao Servidor Administrativo:" },
   { "2517", "O Servidor Administrativo não foi iniciado no site Oracle Management Server em uso" },
   { "2518", "Um erro foi detectado durante uma tentativa de utilizar o CORBA Object Request Broker:" },
   { "2519", "O CORBA Naming Service não está disponível. Verifique se o OMS utilizado pela aplicação foi inicializado com sucesso." },
	{ "2501", " Informações adicionais: " },
	{ "2502", "Um ou mais bancos de dados selecionados são membros de outro Domínio do Enterprise."},
	{ "2512", "Não é possível remover um ou mais bancos de dados do Domínio do Enterprise. Existem Atribuições do Enterprise que referenciam os bancos de dados selecionados."},
	{ "2503", "Falha ao iniciar a aplicação. Verifique se o processo do Servidor está em execução." },
	{ "2505", "Não há Atribuições Globais definidas neste Banco de Dados" },
	{ "2506", "Não é possível remover este Domínio Enterprise. Há uma ou mais Atribuições Enterprise no Servidor de Diretórios sob este Domínio Enterprise." },
	{ "2505", "Não há Atribuições Globais definidas neste Banco de Dados." },
	{ "2508", "Não é possível concluir a operação de criação. Entrada não encontrada em um ou mais dos campos necessários." },


 
 
	{ "3000", "Não há Bancos de Dados publicados no Diretório para designar a este Domínio do Enterprise." },
	{ "3001",	"Não há Atribuições do Enterprise definidas neste Domínio do Enterprise." },
	{ "3002", "\"Não há Bancos de dados definidos neste Domínio do Enterprise para utilizar a Atribuição Enterprise." },
   { "3003", "Não há Bancos de Dados definidos para este Domínio do Enterprise a partir dos quais as Atribuições Globais devem ser adicionadas." },
	{ "3004", "Não há Atribuições Enterprise no Contexto Administrativo selecionado a serem concedidas ao Usuário Enterprise." },
	{ "3006", "Não há Mapeamentos do Esquema do Usuário neste Banco de Dados." },
	{ "3005", "Uma ou mais Atribuições Globais a serem Revogadas não pertence ao banco de dados selecionado." },

	{ "3007", "Não há nenhum usuário disponível na Base de Pesquisa especificada para a designação desta Atribuição Enterprise." },
	{ "3008", "Não há nenhum usuário disponível na Base de Pesquisa especificada para designar como Administradores de Bancos de Dados" },
	{ "3009", "Não há nenhum usuário disponível na Base de Pesquisa especificada para designar como Administradores de Domínios Enterprise" },
	{ "3010", "Não há nenhum usuário disponível na Base de Pesquisa especificada para designar como Administradores de Segurança de Banco de Dados" },
	{ "3011", "Não é possível deletar o Usuário Enterprise. Verifique se ainda existem Atribuições Enterprise designadas a este Usuário Enterprise." },
	{ "2418", "Nenhum Domínio Enterprise foi encontrado no servidor de diretórios" },
	{ "2419", "Não Conectado" },
	{ "2420", "Iniciar o Serviço de Nomeação e o Servidor ESM" },
	{ "2421", "Servidor de diretórios pode não estar em execução" },
	{ "2451", "Categoria:"},
	{ "2452", "Gerenciamento Integral de Contexto"},
	{ "2453", "Gerenciamento de Usuários do Diretório"},
	{ "2454", "Gerenciamento de Segurança do Banco de Dados"},
	{ "2455", "Registro no Banco de Dados"},
	{ "2456", "Gerenciamento do Oracle Net "},

	{ "2422", "Encontrado proxy inválido"},
	{ "2423", "Objeto cliente inválido encontrado"},
	{ "2424", "Encontrado erro desconhecido"},
	{ "2425", " Disponível " },
	{ "2426", " Selecionado " },


	{ "2429", "Ativar Vínculos de Banco de Dados do Usuário Atual" },

	{ "2446", "Autenticação do Usuário" },
	{ "2447", "Somente para Oracle Wallet (SSL)" },
	{ "2448", "Somente Senha" },
	{ "2449", "Oracle Wallet (SSL) e Senha" },


	{ "2445", "Opções de Segurança do Banco de Dados" },
	{ "2430", "Links de Banco de Dados do Usuário Atual" },
	{ "2431", "" },

	{ "2509", "Nome do Usuário" },
	{ "2554", "Esquema" },
	{ "2553", "Entrada do Diretório" },
	{ "2510", "Nome Distinto" },
	{ "2555", "Entrada" },
	{ "2556", "Subárvore" },
	{ "5602", "Nível de Entrada" },
	{ "5603", "Nível da Subárvore" },
	{ "5604", "Nível de Mapeamento" },
	{ "2557", "Designações de Esquema" },



{ "2511", "Selecione a Entrada do Diretório na qual este Domínio do Enterprise será armazenado." },
{ "2541", "Nome do Esquema do Banco de Dados" },

	{ "1004", "Acionando a aplicação ..." },
		{ "1020", "Falha ao conectar com o Diretório. Verifique se os valores do host e da porta estão corretos" },
		{ "1021", "Informações Adicionais:" },
		{ "1005", "Copyright © Example Vendor Inc. 1997, 2001" },
		{ "3015", 
			"Usuários" }, 
		{ "3016", "Um Nível" },
		{ "3017", "Subnível" },
		{ "3018", "Procurar Agora" },
		{ "3019", "Critérios de Pesquisa" },
		{ "3020", "Mostrar Nomes Contendo:" },
		{ "3021", "Incluir Subárvores" },
		{ "2559", "Reconectar" },
		{ "2560", "Desconectar" },
		{ "3100", "Usuário:" },
		{ "3101", "Senha:" },
		{ "3102", "Nome do host:" },
		{ "3103", "Número da Porta:" },
		{ "3104", "Localização da Wallet:" },
		{ "3105", "Senha da Wallet:" },
		{ "3106", "Insira um Nome de Host válido do Servidor de Diretórios." },
		{ "3107", "Autenticação de Senha" },
		{ "3108", "Autenticação de Cliente SSL" },
		{ "3109", "Autenticação Nativa" },
		{ "3110", "Procurar..." },
		{ "3111", "Contexto Administrativo" },
		{ "3013", "Pesquisa Incompleta" },
		{ "3012", 
			"Os resultados de sua pesquisa estão incompletos. Há muitos resultados a serem exibidos. Refine os critérios de pesquisa." },
		
		{ "3022", "Adicionar Bancos de Dados" }, 
		{ "3023", "Adicionar Domínios Enterprise Acessíveis" }, 
		{ "3024", "Domínios Acessíveis" },
		{ "2583", "Nome da Atribuição:" },
		{ "2589", "Criar Atribuição Enterprise..." },
		{ "2588", "Criar Domínio Enterprise..." },
		{ "2587", "Criar Usuário Enterprise..." },
		{ "2586", "Remover Usuário Enterprise" },
		{ "2585", "Remover Atribuição Enterprise" },
		{ "2584", "Remover Domínio Enterprise" },
		{ "2590", "Alterar Conexão de Diretório..." },
		{ "2591", "Operações" },
		{ "2593", "Oracle Context:" },
		{ "2592", "Domínio Enterprise:" },
		{ "3112", "Atribuição" },
		{ "2016", "Criar Atribuição Enterprise" },
		{ "2017", "Criar Domínio Enterprise" },
		{ "3200", "Adicionar Atribuições Enterprise" },
		{ "3201", "Adicionar Atribuições Globais de Banco de Dados" },
		{ "3202", "Adicionar Usuários Enterprise" },
		{ "3203", "Adicionar Mapeamentos de Esquema de Banco de Dados" },
		{ "5000", "Emitido Para" },
		{ "5001", "Emitido Por" },
		{ "5002", "Gerar Wallet..." },
		{ "5003", "Gerar Wallet Novamente" },
		{ "5004", "Senha do Administrador da Wallet" },
		{ "5005", "Ocorreu uma Falha na Criação da Wallet" },
		{ "5006", "A Criação da Wallet Foi Bem-Sucedida" },
		{ "5007", "CA Autenticado" },
		{ "5008", "Detalhes do Certificado" },
		{ "5009", "O DN do Usuário está incorreto" },
		{ "5010", "Senha CA Incorreta" },
		{ "5011", "Não Foi Possível Criar a Wallet" },
		{ "5012", "Status" },
		{ "5013", "Criado" },
		{ "5014", "Não Criado" },
		{ "5015", "Conteúdo Binário" },
		{ "4000",  "Falha ao conectar com o Diretório. Verifique se os valores corretos de Host e Porta foram informados."},
		{ "4001",  "Erro de inicialização do LDAP do Net8."},
		{ "4002", "Erro de inicialização do LDAP do Net8."},
		{ "4003", "Falha na Autenticação do Diretório."},
		{ "4004", "A operação do diretório ultrapassou o limite de tempo." },
		{ "4005", "Não há entradas no Servidor de Diretórios do local selecionado." },
		{ "4006", "O tamanho do buffer LDAP do Net8 é muito pequeno."},
		{ "4007", "Permissão negada. Seu log-on não tem os privilégios adequados para esta operação." },
		{ "4008", "O atributo não existe."},
		{ "4009", "Não foram encontrados valores para o Atributo solicitado."},
		{ "4010", "Já existe uma entrada no diretório com este Nome Distinto"},
		{ "4011", "Ocorreu uma Falha Geral de LDAP durante tentativa de executar esta operação. Houve uma tentativa de operação ilegal nesta entrada de Diretório." },
		{ "4012", "Esta pesquisa excedeu o limite permitido de entradas extraídas ou o tempo permitido para a conclusão da pesquisa. Nem todas as entradas foram retornadas." },
		{ "5500", "O campo Nome contém caractere(s) inválido(s)." },

		{ "5016", "Opções do Usuário..."},
		{ "5017", "Extensão de E-mail:" },
		{ "5018", "Sufixo de ID de Usuário:" },
		{ "5019", "Senha Default:" },
		{ "5020", "Opções de Novo Usuário" },

		{ "5600", "Log-on Restrito a Domínios Enterprise Autorizados" },
		{ "5601", "Erro de Restrição de Acesso: " },



    { "5021", "Personalizar" },   
    { "5022", "Todos os Tipos" },   
    { "5023", "Tipos Selecionados" },   

    { "5024", "Entrada Especificada (tipo=*)" },   
    { "5025", "Formato: tipo=algo" },   

    { "5026", "Personalizar Árvore..." },

	};  

}
