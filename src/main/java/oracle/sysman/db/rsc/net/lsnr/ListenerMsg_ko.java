/*
 * Supplies Korean display text for the pages that list, create, edit, start, stop, trace and log
 * network listeners, with each text under a fixed string key. Java's resource bundle machinery
 * calls getContents for the key/value table, builds its lookup map from it on first use, and then
 * answers getString or getObject from that map. Many values hold numbered placeholders such as {0}
 * and {1}, which stay as literal text here until a caller formats the string. ACTIVITY_NAME puts
 * {1} before {0} to fit Korean word order, so the arguments ("시작", "L1") would read "L1에 대한 시작".
 */
package oracle.sysman.db.rsc.net.lsnr;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _ko, ResourceBundle.getBundle picks it when the requested locale
 * is Korean and the base name is this package and class prefix. A key not found here is then
 * looked up in any parent bundle that getBundle links to this one, so this table only has to hold
 * the keys that differ by language. ListResourceBundle needs nothing from the subclass except
 * getContents. The implicit public no-argument constructor of this public class is what getBundle
 * uses to create the instance, so adding a constructor with parameters and no no-argument one
 * would stop the bundle from loading.
 */
public class ListenerMsg_ko
  extends ListResourceBundle
{

  /**
   * Each inner array must hold exactly a key at index 0 and its value at index 1, and
   * ListResourceBundle throws NullPointerException if either is null when it loads them. Keys
   * match exactly and by case, so "isHasManaged" and "ISHASMANAGED" would be different entries.
   * Pairs go into a map in array order, so a repeated key keeps its later value. CURRENT_STATUS
   * appears twice with the same text, so a lookup returns "현재 상태" either way. Literals joined with
   * + form one value. LISTENER_NOT_UPDATED ends its first part with a space, so its two sentences
   * stay apart once joined.
   */
  static final Object[][] contents = {
      { "LISTENER_NOT_UPDATED",          "리스너 객체에 대해 변경된 사항이 없습니다. "		+ "따라서 수정되지 않았습니다."        }
    ,   { "LSN_SUC_DELETE_MSG",          "\"{0}\" 리스너가 성공적으로 삭제되었습니다."			        }

    ,   { "GENERAL_TAB",                 "일반 사항"                                        }
    ,   { "AUTHENTICATION_TAB",          "인증"                                          }
    ,   { "LOG_TRACE_TAB",               "로깅 및 추적"                                        }
    ,   { "DB_SERVICES_TAB", 		 "정적 데이터베이스 등록" 	        }
    ,   { "OTHER_SERVICES_TAB",          "기타 서비스"                                      }

        //Labels for 'Listeners'
    ,   { "LISTENERS_NAME_COL",          "이름"                                         }
    ,   { "LISTENERS_ADDRESS_COL",       "프로토콜 세부 정보"                              }
    ,   { "LISTENERS_SERVICES_COL",      "데이터베이스 서비스"                                }
    ,   { "ADVANCED_SERVICES", 		 "고급 서비스"	 	        }
    ,   { "LISTENER_STATUS_COL",         "상태" 	 				}
    ,   { "LISTENER_ISTARGET_COL",  "Enterprise Manager 대상"                }
    ,   { "YES_LSN_TARGET",              "예"	                        }
    ,   { "NO_LSN_TARGET",                       "대상이 아님"                                      }

    ,   { "STOP",                        "정지"         	        	  }
    ,   { "START", 	  		 "시작" 	        	  }
    ,   { "RESTART", 	                 "재시작"   	                  }
    ,   { "CHANGE_STATE",                "시작/정지"                                    }
    ,   { "CHANGE_STATE_CONFIRMATION",   "시작/정지: 확인"                                   }
    ,   { "CHANGE_TRACE",                "추적 변경"	          	        }
    ,   { "CHANGE_LOGGING",              "로깅 변경"                                     }

    ,   { "LSNRCTRL_STATUS",           	 "리스너 콘트롤 상태 표시"			 }

    ,   { "LISTENER_STATUS_STARTED", 	  	 "시작됨"							}
    ,   { "LISTENER_STATUS_STOPPED",     	 "정지됨"							}
         //Labels/Prompts for 'Listener Configuration Page'
    ,   { "LISTENERS_HDR" , "리스너: {0}" 						}
    ,   { "LISTENERS_HDR_DESC",          "리스너입니다. 리스너는 편집, 추가, 삭제, 시작, 정지 또는 재로드할 수 있습니다." 											}
    ,   { "ADDRESSES_HDR",               "주소"						}
    ,   { "ADD_ADDR_DESC",               "프로토콜 추가"			 			}
    ,   { "LISTENER_PAGE_HDR_CREATE",    "리스너 생성"                                              }
    ,   { "LISTENER_PAGE_HDR_EDIT",      "리스너 편집: {0}"				        }
    ,   { "LISTENERS_PROTOCOL_COL",      "프로토콜"         					}
    ,   { "DETAILS", 	  		"프로토콜 세부 정보"	          }

    	, { "NAME_FIELD",  	 		 "리스너 이름" 		   	}

    ,   { "NO_ADDRESS",	 		"리스너에는 적어도 한 개의 리스너 주소가 있어야 합니다."}
    ,   { "NO_NAME",	 			"리스너 이름은 비워둘 수 없습니다."    			}

    ,   { "LOG_DISABLED",      "로깅이 사용 안함으로 설정됨" 		}
    ,   { "LOG_ENABLED", 	 "로깅이 사용으로 설정됨" 			}
    ,   { "LOG_FILE",		"로그 파일"                 }
    ,   { "NO_LOG_FILE",	"로그 파일은 비워 둘 수 없습니다." }

    ,   { "TRACE_DISABLED", "추적이 사용 안함으로 설정됨" 		}
    ,   { "TRACE_ENABLED",	"추적이 사용으로 설정됨" 			}
    ,   { "TRACE_FILE",		"추적 파일" 		}
    ,   { "NO_TRACE_FILE",	"추적 파일은 비워 둘 수 없습니다."   }
    ,   { "TRACE_LEVEL",	"추적 레벨"  }
    ,   { "TRACE_LEVEL_DESC", "추적 레벨을 선택하십시오." }
    ,   { "TRACE_LEVEL_DESC_USER" , "사용자로 인해 발생한 오류 조건 식별에 유용한 기본 정보" }
    ,   { "TRACE_LEVEL_DESC_ADMIN" , "설치 관련 문제 식별에 유용한 세부 정보" }
    ,   { "TRACE_LEVEL_DESC_SUPPORT" , "오라클 고객 지원 센터에 유용한 추적 정보" }
    ,   { "TRACE_LEVEL_OFF" , "추적을 사용 안함으로 설정" }

    ,	{ "TRACE_LEVEL_USER",     "사용자"					}
    ,	{ "TRACE_LEVEL_ADMIN", 	  "관리자"				}
    ,   { "TRACE_LEVEL_SUPPORT", "지원"					}

    ,   { "LOGGING",              "로깅"				}
    ,   { "TRACING",              "추적"								}

    ,	{ "STATIC_SERVICE_REG_HDR", "정적 서비스 등록" 	}
    ,	{
        		"STATIC_SERVICE_REG_DESC",
        		"리스너에 대해 정적 데이터베이스 등록을 구성하십시오. Oracle8i 또는 이후 "
        		+ "릴리스에 대한 데이터베이스 정보는 인스턴스 시작 시 리스너에 동적으로 등록됩니다. "
        		+ "그러므로 Oracle Enterprise Manager가 아닌 프로그램에서 원격 데이터베이스를 "
        		+ "시작해야 하는 경우에만 이러한 릴리스에 대한 정적 등록이 필요합니다. 자세한 "
        		+ "내용을 보려면 [도움말]을 누르십시오."
    	}

	,	{ "DB_SERVICE",	 	"데이터베이스 서비스" 	}
	,	{ "CREATE_DB_SERVICE",	  "데이터베이스 서비스 추가"	}
	,	{ "EDIT_DB_SERVICE",	  "데이터베이스 서비스 편집"	}

	,	{ "OTHER_SERVICE", 		  "기타 서비스" 	}
	,	{ "CREATE_OTHER_SERVICE", 	  "기타 서비스 생성" 	}
	,	{ "EDIT_OTHER_SERVICE", 	  "기타 서비스 편집" 	}

	,	{ "SELECT_DB_SERVICE_RADIO", "데이터베이스 서비스 선택" 	   	 }
	,	{
						"SELECT_DB_SERVICE_DESC",
						"아래 등록된 데이터베이스 대상 목록에서 데이터베이스를 "
          					+ "선택하십시오."
					}

	,	{ "SPECIFY_DB_SERVICE",   	"서비스 지정"   				}
	,	{ "GLOBAL_DATABASE_NAME",   "서비스 이름"   				}
	,	{ "GLOBAL_DATABASE_NAME_COL",     "서비스 이름" 				}
	,	{ "ORACLE_HOME",    	   	 "Oracle 홈 디렉토리"			 	}
	,	{ "ORACLE_HOME_COL",    	   	 "Oracle 홈 디렉토리"		 	}
    ,   { "COL",                 "Oracle SID(시스템 식별자)"	 			}
    ,	{ "SID",       "Oracle SID(시스템 식별자)"					}
    ,   { "NO_SID",		"적합한 Oracle SID(시스템 식별자)가 필요합니다." }
    ,	{ "OTHER_SERVICES_BTN",	   "기타 서비스" 							}
    ,	{ "OTHER_SERVICES_DESC",
    		"[기타 서비스] 탭을 사용하여 리스너가 접속 요청을 수신할 비데이터베이스 서비스를 지정할 "
    		+ "수 있습니다. 비데이터베이스 서비스는 외부 프로시저 또는 이기종 서비스일 수 "
    		+ "있습니다. 자세한 내용을 보려면 [도움말]을 누르십시오."
    }
    ,	{ "PROGRAM_NAME",       "프로그램 이름" 				}
    ,   { "NO_PROGRAM_NAME",     "적합한 프로그램 이름이 필요합니다." }
    ,	{ "PROGRAM_NAME_COL",       "프로그램 이름" 				}
    ,	{ "PROGRAM_ARG_ZERO",       "프로그램 인수 0"         	}
    ,	{ "PROGRAM_ARGS",         	"프로그램 인수"         		}
    ,   { "ENV_HDR", 				"환경 변수" 						}
    ,	{ "ENV_VAR_DESC", 			"서비스를 시작하기 전에 설정되어야 하는 환경 변수를 입력하십시오."}
    ,   { "ENV_VALUE_EMPTY", 				"환경 변수 값 중 하나가 비어 있습니다."	}
    ,	{ "ENV_NAME_COL",       "이름" 			        }
    ,   { "ENV_VALUE_COL",      "값"	 			        }
    ,   { "ENV_ROW_DELETE",      "삭제"			        }

//Labels for Listener pages
        ,   { "LSN_CONFIG_ERROR_TITLE", "리스너 관리 오류 메시지"	  						 	}
        ,   { "LSN_CONFIG_ERROR",
            		"이 Oracle 홈 \"{0}\"은(는) 서버 설치가 아니므로 리스너 관리를 수행할 수 "
            		+ "없습니다."
        	}
        ,   { "LSN_STATUS_CHANGE_ERROR_TITLE",	 "리스너 시작/정지 오류"    													}
        ,   { "LISTENER_TARGET_DEL_CONFIRMATION",
            		"{0}({1}) 대상을 제거하고 listener.ora 파일 {2}에서 리스너 항목을 삭제하시겠습니까?"
        }
        ,   {"CURRENT_STATUS", "현재 상태"                                 }
        ,   { "LSN_TNS_ADMINISTRATION",	           "관리"                 }
        ,   { "LSN_TNS_ADMIN_LOC",		      "LISTENER.ORA 위치"                           }
        ,   { "LSN_TNS_ADDRESS",	  	               "네트 주소"                       }
        ,   { "LSN_ALIAS",		               "별칭" 	}
        ,   { "LSN_HOST",		               "호스트"                }
        ,   { "LSN_TNS_PING_MS",	"TNS 핑(밀리초)"         }
        ,   { "LSN_EST_CONN_MIN", 	     "분당 설정된 접속"        }
        ,   { "LSN_REFUSE_CONN_MIN",	     "분당 거부된 접속"      }
        ,   { "LSN_OUTSTANDING_ALERTS",      "처리되지 않은 총 경보"           }

        ,   { "LSN_SERVICED_DBS",			"제공된 데이터베이스" 								}

        ,   { "ERR_OCCUR", 			    "오류가 발생했습니다!"                                }
	    ,   { "NO_DB_SERVICES_FOUND",    "(제공된 데이터베이스가 없습니다.)" }
	    ,   { "ERROR_TITLE",	 "오류 메시지"						}
	    ,   { "UPDATE_TITLE",	 "갱신 메시지"						}
	    ,   { "CREATION_TITLE",	 "생성 메시지"						}

        ,   { "LSN_SUC_CREATION_MSG",		"\"{0}\" 리스너가 성공적으로 생성되었습니다." 		}
        ,   { "LSN_FAIL_CREATION_MSG",		"\"{0}\" 리스너 생성을 실패했습니다."				}
        ,   { "LSN_SUC_UPDATE_MSG",		"\"{0}\" 리스너가 성공적으로 갱신되었습니다."         	}
        ,   { "LSN_FAIL_UPDATE_MSG",		"\"{0}\" 리스너 갱신을 실패했습니다."         	}
        ,   { "VIEW_DETAIL",                "세부 정보 보기"                              }
        ,   { "LSN_TARGET_STATUS_CHANGE_NOTE",
            		"이 페이지의 현재 상태는 새 상태 정보가 저장소에 업로드될 때 갱신됩니다."
            	 }

 //Auxillary Messages

		,   {"CURRENT_STATE_HEADER"	, "{0} 리스너에 대한 작업: 확인"                                }
  		, {"CURRENT_STATUS_ERROR"	, "{0} 리스너의 현재 상태를 가져오는 중 오류 발생: {1}" }

		, {"ACTIVITY_NAME"	, "{1}에 대한 {0}" }

  		, {"START_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너가 성공적으로 시작되었습니다." }
		, {"START_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너를 시작할 수 없습니다."   }

		, {"START_PROCESS_NAME"	, "리스너 시작" }
		, {"START_PROCESSING_DESC"	, "리스너를 시작하는 중입니다." }
		, {"START_PROCESS_DESC"	, "{0} 리스너 시작 중" }

  		, {"STOP_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너가 성공적으로 정지되었습니다." }
		, {"STOP_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너를 정지할 수 없습니다."   }

		, {"STOP_PROCESS_NAME"	, "리스너 정지" }
		, {"STOP_PROCESSING_DESC"	, "리스너를 정지하는 중입니다." }
		, {"STOP_PROCESS_DESC"	, "{0} 리스너를 정지하는 중입니다." }

  		, {"RESTART_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너가 성공적으로 재시작되었습니다." }
		, {"RESTART_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너를 재시작할 수 없습니다." }

		, {"RESTART_PROCESS_NAME"	, "리스너 재시작" }
		, {"RESTART_PROCESSING_DESC"	, "리스너를 재시작하는 중입니다." }
		, {"RESTART_PROCESS_DESC"	, "{0} 리스너를 재시작하는 중입니다." }

  		, {"LOG_ENABLE_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너에 대한 로깅이 성공적으로 사용으로 설정되었습니다." }
		, {"LOG_ENABLE_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너에 대한 로깅을 사용으로 설정할 수 없습니다." }

		, {"LOG_ENABLE_PROCESS_NAME"	, "리스너 로깅을 사용으로 설정" }
		, {"LOG_ENABLE_PROCESSING_DESC"	, "리스너 로그를 사용으로 설정하는 중입니다." }
		, {"LOG_ENABLE_PROCESS_DESC"	, "{0} 리스너에 대한 리스너 로깅을 활성화하는 중입니다." }

  		, {"LOG_DISABLE_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너에 대한 로깅이 성공적으로 사용 안함으로 설정되었습니다." }
		, {"LOG_DISABLE_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너에 대한 로깅을 사용 안함으로 설정할 수 없습니다." }

		, {"LOG_DISABLE_PROCESS_NAME"	, "리스너 로깅을 사용 안함으로 설정" }
		, {"LOG_DISABLE_PROCESSING_DESC"	, "리스너 로그를 사용 안함으로 설정하는 중입니다." }
		, {"LOG_DISABLE_PROCESS_DESC"	, "{0} 리스너에 대한 로깅을 사용 안함으로 설정하는 중입니다." }

  		, {"TRACE_LEVEL_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너에 대한 추적이 \"{1}\" 레벨로 성공적으로 설정되었습니다." }
		, {"TRACE_LEVEL_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너에 대한 추적을 \"{1}\" 레벨로 설정할 수 없습니다." }

		, {"TRACE_DISABLE_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너에 대한 추적이 성공적으로 사용 안함으로 설정되었습니다." }
		, {"TRACE_DISABLE_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너에 대한 추적을 사용 안함으로 설정할 수 없습니다." }

		, {"TRACE_LEVEL_PROCESS_NAME"	, "리스너 추적 레벨 설정" }
		, {"TRACE_DISABLE_PROCESS_NAME"	, "추적을 사용 안함으로 설정" }

		, {"TRACE_LEVEL_PROCESSING_DESC"	, "리스너 추적 레벨을 설정하는 중입니다." }
		, {"TRACE_DISABLE_PROCESSING_DESC"	, "리스너 추적을 사용 안함으로 설정하는 중입니다." }

		, {"TRACE_LEVEL_PROCESS_DESC"	, "{0} 리스너에 대한 추적을 \"{1}\" 레벨로 설정하는 중입니다." }
		, {"TRACE_DISABLE_PROCESS_DESC"	, "{0} 리스너에 대한 추적을 비활성화하는 중입니다." }

		, {"LSNRCL_STATUS_TITLE"	, "리스너 콘트롤 상태" }
		, {"LSNRCL_STATUS_PROCESSING_DESC"	, "리스너 콘트롤 상태를 가져오는 중입니다." }
		, {"LSNRCL_STATUS_PROCESS_DESC"	, "{0} 리스너에 대한 리스너 콘트롤 상태를 가져오는 중입니다." }

		, {"MK_TARGET_OPERATION_CNFM_SUCC"	, "\"{0}\" 리스너가 성공적으로 Enterprise Manager 리스너 대상 \"{1}\"을(를) 만들었습니다." }
		, {"MK_TARGET_OPERATION_CNFM_FAIL"	, "\"{0}\" 리스너는 Enterprise Manager 리스너 대상 \"{1}\"(이)가 될 수 없습니다." }

		, {"MK_TARGET_PROCESSING_DESC"	, "리스너 대상을 생성하는 중입니다." }
		, {"MK_TARGET_PROCESS_DESC"	, "{0} 리스너에 대한 Enterprise Manager 리스너 대상을 만드는 중입니다." }

		, {"IS_A_TARGET_MSG"	, "{0} 리스너는 이미 Enterprise Manager 대상입니다." }
		, {"IS_A_TARGET_STATE"	, "이미 대상임" }
		, {"NO_TARGET_STATE"	, "대상이 아님"        	}
		, {"START_STATE"	, "시작됨"             	}
		, {"STOP_STATE"	        , "정지됨"             	}

		, {"LOG_ENABLE_OP"	, "로깅을 사용으로 설정" 	}
		, {"LOG_DISABLE_OP"	, "로깅을 사용 안함으로 설정" 	}
		, {"SET_TRACE_OP"	, "추적 레벨 설정" 		}

		, {"LOG_ENABLE_STATE"	, "로깅이 사용으로 설정됨" 	}
		, {"LOG_DISABLE_STATE"	, "로깅이 사용 안함으로 설정됨" 	}
		, {"TRACE_ENABLE_STATE"	, "추적이 {0} 레벨에서 사용으로 설정됨" 	}
		, {"TRACE_DISABLE_STATE"	, "추적이 사용 안함으로 설정됨" 	}

		, {"LISTENER_DOWN_STATE", "리스너의 작동이 중지되었으므로 상태를 가져올 수 없습니다."}
		, {"LISTENER_DOWN_TIP"	, "지정된 '호스트' 및 '포트'에 있는 \"리스너 대상\"은 해당 끝점에서 리스너를 실행 중이고 \"lsnrctl status <listener_name>\" 명령의 출력에 있는 \"리스너 매개변수 파일\"도 대상의 구성에 지정된 \"LISTENER.ORA 위치\"와 일치할 경우에만 'UP'으로 간주됩니다." }
		, {"LISTENER_DOWN_LIST_PAGE_TIP"	, "리스너 프로세스는 로깅 및 추적 레벨, 로그/추적 디렉토리 등과 같은 다른 매개변수와 함께 수신 끝점('호스트' 및 '포트')에 의해 식별됩니다. 이러한 모든 매개변수는 \"리스너 매개변수 파일\"(listener.ora)에서 정의됩니다. 이 페이지에는 리스너가 실행 중이고 위에 표시된 것과 동일한 위치에서 \"리스너 매개변수 파일\"을 사용하여 시작된 경우에만 리스너 상태가 \"시작됨\"으로 표시됩니다." }

		, {"NO_STATE_CHANGE_REASON"	, "{0} 때문에 위 작업을 수행할 수 없습니다." }

		, {"NO_STATE_CHANGE"	, "위 작업을 수행할 수 없습니다." }
		, {"CURRENT_STATUS"	, "현재 상태" }
		, {"OPERATION"	, "작업" }
		, {"CONFIRM_OPERATION"	, "이 작업을 수행하겠습니까?" }

		, {"CANNOT_CHANGE_TRACING"	, "{0} 리스너의 작동이 중지되었으므로 추적을 변경할 수 없습니다." }
		, {"CANNOT_CHANGE_LOGGING"	, "{0} 리스너의 작동이 중지되었으므로 로깅을 변경할 수 없습니다." }

		, {"MAKE_TARGET"	, "Enterprise Manager 대상으로 만들기" }
		, {"CANNOT_MAKE_TARGET"	, "TCP/IP 포트가 없으므로 {0} 리스너는 Enterprise Manager 대상이 될 수 없습니다." }
		, {"LISTENER_PROCESS_TIP", "리스너 프로세스의 동작과 ID는 수신 끝점('호스트' 및 '포트')에 의해서뿐 아니라 리스너 프로세스를 시작하는 데 사용된 \"리스너 매개변수 파일\"(listener.ora)에 의해서도 정의됩니다. \"리스너 매개변수 파일\"이 수신 끝점 외에도 로깅 및 추적 레벨, 로그/추적 디렉토리 등과 같은 매개변수를 정의하므로 해당 위치는 EM에서 \"리스너 대상\"을 고유하게 식별하는 데 반드시 필요합니다." }
		, {"LISTENERS_PAGE"	, "리스너 페이지"                                      }
		, {"LISTENER_HOME_PAGE"	, "리스너 홈 페이지"                                      }

		, {"IN_CONSISTENT_LSNR_STATUS"	, "이 상태는 {0}의 현재 상태와 일치하지 않지만 정확한 현재 리스너 상태입니다." }

		// Confirmation screens for Edit pages
		, {"APPLY_OPTION_HDR"	, "편집 확인: {0}" }
		, {"APPLY_OPTION_DESC"	, "리스너 재시작 여부를 선택하십시오." }

		, {"RESTART_LSN_OPTION"	, "재시작" }
		, {"RESTART_LSN_OPTION_TIP"	, "리스너를 정지하고 재시작하지 않으면 변경 사항이 적용되지 않습니다." }
		, {"RESTART_PROTOCL_CHANGED_TIP"	, "주소록이 변경되었으므로 변경 사항이 적용이 되기 전에 리스너가 정지됩니다." }

		, {"NO_RESTART_LSN_OPTION"	, "재시작 안함" }
		, {"NO_RESTART_LSN_OPTION_TIP"	, "변경 후 리스너가 실행되지 않습니다." }
		, {"TARGET_UPDATE"	, "Enterprise Manager 대상 속성을 갱신하십시오." }
		, {"TARGET_UPDATE_TIP"	, "이 리스너는 Enterprise Manager 리스너 대상 \"{0}\"입니다. 리스너의 포트가 {1}(으)로 변경되었으므로 대상의 PORT 속성도 {1}(으)로 갱신됩니다. 현재 값은 {2}입니다." }
		, {"TARGET_NO_PORT"	, "이 리스너는 Enterprise Manager 리스너 대상입니다. 리스너 대상에 대한 TCP/TCPS 프로토콜이 없으므로 변경 사항을 저장할 수 없습니다. 변경 사항을 취소하거나 TCP 또는 TCPS 프로토콜을 추가해야 합니다." }

		, {"APPLY_ERROR"	, "변경 사항을 적용하는 중 오류 발생" }
		, {"CREATE_ERROR"	, "생성 오류" }
		, {"SAVE_MSG"	, "메시지 저장" }

                , {"TARGET_CREATED_SUCC"            ,  "Enterprise Manager 리스너 대상 {0}이(가) 성공적으로 생성되었습니다." }
                , {"TARGET_CREATED_FAILED"          ,  "리스너 대상 {0} 생성을 실패했습니다. 원인: {1}." }
	        , {"TARGET_UPDATE_SUCC"             ,  "리스너 대상 {0}이(가) 성공적으로 갱신되었습니다. 포트는 {1}(으)로 갱신됩니다." }
	        , {"TARGET_UPDATE_FAILED"             ,  "리스너 대상 {0} 갱신을 실패했습니다. 포트를 {1}(으)로 갱신할 수 없습니다. 원인: {2}." }

	        , {"LSN_TARGET_NAME", "리스너 대상 이름" }

	        , {"LSN_TARGET_NAME_HDR"            ,  "Enterprise Manager에서 리스너 대상을 고유하게 식별할 이름을 입력하십시오. 대상 이름은 동일한 대상 유형 내에서 중복될 수 없습니다." }
                , {"STOP_FOR_PROT_CHANGE", "프로토콜 변경을 위해 리스너를 정지하는 중" }

                , {"OLD_PASSWORD_INCORRECT"	            ,  "제공된 이전 비밀번호가 부정확합니다." }
	        , {"OLD_PASSWORD_INCORRECT_INLSNRCTL"	            ,  "리스너 컨트롤을 확인할 때 제공된 이전 비밀번호가 부정확합니다." }
	        , {"INCORRECT_PASSWORD"	            ,  "부정확한 비밀번호입니다." }

                , {"OLD_PASSWORD"	        ,  "이전 비밀번호" }
	        , {"NEW_PASSWORD"	            ,  "새 비밀번호" }
	        , {"CONFM_PASSWORD"	            ,  "비밀번호 확인" }
	        , {"PASSWORDS_DONOT_MATCH"	            ,  "새 비밀번호와 확인용 비밀번호는 동일해야 합니다." }
                , {"RESTART_PASSWORD_CHANGED_TIP"	            ,  "비밀번호가 변경되었으므로 변경 사항이 적용이 되기 전에 리스너가 정지됩니다." }

                , {"LSNR_PSWD_HDR" 	,  "\"{0}\" 리스너에 대한 비밀번호를 제공하십시오." }
	        , {"NO_PASS_RQD" 	,  "리스너 작업에 비밀번호 필요 없음"}
	        , {"PASS_RQD" 		,  "리스너 작업에 비밀번호 필요"}
	        , {"NEW_PASSWORD_NEEDED" ,  "비밀번호는 필수입니다. 새 비밀번호를 제공하고 확인하십시오."}

	        , {"PROVIDE_NEW_PASSWORD_HDR" ,  "새 비밀번호를 제공한 다음 확인하십시오."}
	        , {"CHANGE_PASSWORD_HDR" ,  "비밀번호를 변경하려면 이전 비밀번호와 새 비밀번호를 제공하십시오."}
	        , {"LISTENER_CREDENTIAL_TITLE", "리스너 로그인" }

	        , {"LISTENER_CREATE_ERROR", "새 리스너 생성을 위한 데이터를 가져오는 중 오류가 발생했습니다. listener.ora 위치 \"{0}\"이(가) 적합한지 확인하십시오." }
	        , {"LISTENER_INIT_ERROR", "\"{0}\" 리스너에 대한 데이터를 가져오는 중 오류가 발생했습니다. \"{1}\"에 있는 listener.ora 파일이 이 리스너를 포함하는지 확인하십시오." }
	        , {"LISTENERS_INIT_ERROR", "{0} 리스너를 초기화하는 중 오류가 발생했습니다." }

	        , {"ADDRESS_DESC", "리스너에 적어도 하나의 주소가 있어야 합니다. 주소가 변경된 경우 변경 사항이 적용되기 전에 리스너가 정지됩니다." }

	        , {"LSNRCTL_OUTPUT", "리스너 콘트롤(lsnrctl) 출력" }
	        , {"LISTENER_PORT_OCCUPIED_ERROR", "\"{0}\" 포트는 이미 \"{1}\"에서 사용 중임" }
	        , {"TARGET_STATE", "상태"                  	}
	        , {"LISTENER_TARGET_EXISTS", "대상 이름 {0}이(가) 존재합니다." }

	        , {"ESTCONNS", "접속이 설정되었습니다."}
	        , {"REFCONNS", "접속이 거부되었습니다."}
	        , {"CHART", "리스너 성능 차트"}
	        , {"2HRS", "최근 2시간"}
	        , {"12HRS", "최근 12시간"}
	        , {"7DAYS", "최근 7일"}
	        , {"TIME", "시간"}
	        , {"DATE", "날짜"}
	        , {"YAXIS", "분당 평균 접속"}
	        , {"VIEW", "데이터 보기"}
	        , {"PRESENTATION", "표시"}
	        , {"IMAP", "IMAP"}

	        , {"TARGET_UPDATE_LSNR_RENAME_TIP"            ,  "이 리스너는 Enterprise Manager 리스너 대상 \"{0}\"입니다. 리스너의 이름이 {1}(으)로 변경되었으므로 대상의 LSNRNAME 속성도 {1}(으)로 갱신됩니다. 현재 값은 {2}입니다." }
	        , {"TARGET_UPDATE_PORT_LSNRNAME_TIP"            ,  "이 리스너는 Enterprise Manager 리스너 대상 \"{0}\"입니다. 리스너의 이름이 {1}(으)로 변경되었으므로 대상의 LSNRNAME 속성도 {1}(으)로 갱신됩니다. 현재 값은 {2}입니다. 리스너의 포트가 {3}(으)로 변경되었으므로 대상의 PORT 속성도 {3}(으)로 갱신됩니다. 현재 값은 {4}입니다." }

                , {"LSNR_SEGMENT_HEADER" 	,  "리스너 작업"}
                , {"EXECUTE_START" 	,  "시작"}
                , {"EXECUTE_STOP" 	,  "정지"}
                , {"VIEW_CONF_DETAILS" 	,  "구성 보기"}
                , {"TEXT_FOR_SEGMENT_TABLE" 	,  "이 테이블에 다음 그룹의 모든 리스너 대상 표시: {0}"}
                , {"LSNR_ACTION_TITLE" 	,  "{0}: {1}"}
                , {"PROC_EXECUTING_CMD" 	,  "처리 중: 리스너 명령 실행 중"}
                , {"PROC_LAUNCH_CMD" 	,  "처리 중: 리스너 대상 상태를 가져오는 중"}
                , {"PROC_EXE_INSTR_WAIT_HOSTS" 	,  "지정된 호스트에서 리스너 명령이 실행되고 있습니다."}
                , {"TEXT_FOR_CONFDETAILS_TABLE" 	,  "이 테이블은 리스너 대상에 대한 구성 세부 정보를 표시합니다."}
                , {"LSNR_DETAILS_NOT_AVAILABLE" 	,  "사용할 수 없음"}
                , {"LSNR_SERVICE_NAMES" 	,  "서비스 이름"}
		, {"LOG_STATUS"	, "로그 상태"			               }

		, {"cluster_resource_name"    ,  "클러스터 리소스"    }
		, {"resource_name"    ,  "리소스 이름"    }
		, {"isHasManaged"    ,  "단일 인스턴스 HA로 관리되는 리스너"    }
		, {"crsHome"    ,  "CRS 홈"    }

    };

  /**
   * ListResourceBundle calls this when it first needs its lookup map, not on every getString call,
   * because the map it builds is kept for later lookups. The method returns the shared static
   * table rather than a fresh array, so every instance of this bundle reads the same pairs. No key
   * is checked or translated here. Any check for null entries, and the choice of which of two
   * repeated keys wins, happens in the library while it copies the pairs into its map.
   */
  @Override
  public Object[][] getContents()
  {
    // The array is handed out as it stands, without a copy. Changing an element after the lookup
    // map has been built would not change what getString returns, since the map already holds the
    // values read at that time. Changing one before the first lookup would change them, because
    // the map is filled from whatever the array then contains.
    return contents;
  }
}
