package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;

import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emo.dist.streams.TxnList;

/**
 * Coordinator statistics for one apply process. All values are kept as strings exactly as given;
 * nothing here parses or checks them, and any field not set stays null.
 */
public class CoordStatsBean implements Cloneable
{
  /*
   ********* Member Variables ***********************
   */
  // Cached Applies Chart Data
  private EmChartPreparedStatement coordChartDataSource = null;

  // Streams Apply Name
  private String applyName;
  // State
  private String state;

  //  Data Fields
  private String txnApplied;
  /**
   * The counters below are stored as text. A caller that needs arithmetic must convert them and
   * handle null.
   */
  private String depWaits;
  private String waitsCommit;
  private String admReqIssued;
  private String txnAssg;
  private String txnRecd;
  private String totErrorCnt;

  private String lowwatermarkUpdateTime;
  private String lowwatermarkMsg;
  private String lowwatermarkCrtTime;
  private String highwatermarkUpdateTime;
  private String highwatermarkMsg;
  private String highwatermarkCrtTime;

  private String startupTime;
  private String elapsedSchTime;
  private String sid;
  /**
   * instanceName and locale stay null until their setters run. Code that formats or displays them
   * must allow for that.
   */
  private String instanceName=null;
  private String sidUrl;
  private Locale locale=null;
  private String txnIgnored;
  private String txnRollbacks;
  private String txnUnassigned;
  private String txnBufferSize;
  private String elapsedIdleTime;
  
  private TxnList activeTxnList;
  

  /*
   ********* Constructor ***************************
   */
  public CoordStatsBean(String name) {
    // applyName has no setter, so it stays fixed for the life of the bean.
    applyName = name;
  }

  /*
   ****************** Instance Name Getter/Setter**********
   */
  /*
   * Getter for instanceName
   *
   * @return instance name
   */
  public String getInstanceName() {
    return instanceName;
  }

  /**
   * Setter for instanceName
   *
   * @return none
   */
  public void setInstanceName(String instName) {
    this.instanceName = instName;
  }
  
  /* ***********Apply Name Getter *************/
  public String getApplyName() {
    return applyName;
  }
  /* ***********Cached Chart Data Source *************/
  public void setCoordChartDataSource(EmChartPreparedStatement cds) {
    // The chart statement is kept as passed. This bean neither creates nor closes it.
    coordChartDataSource = cds;
    
  }

  public EmChartPreparedStatement getCoordChartDataSource() {
    return coordChartDataSource;
    
  }
  
  /*
   ****************** Locale Getter/Setter**********
   */
  /*
   * Setter for locale
   *
   * @return none
   */
  public void setLocale(Locale loc) {
    locale = loc;
  }

  /**
   * Getter for locale
   *
   * @return locale
   */
  public Locale getLocale() {
    // Null until setLocale is called.
    return locale;
  }
 /* 
  * getState
  * @return String
  */
  
  public String getState() {
    return state;
  }
  
 /*
  * setState
  * @param
  * @return none
  */
 
  public void setState(String state) {
    // No set of allowed states is enforced here; any string, including null, is stored.
    this.state = state;
  }
 
  /* 
   * getTxnApplied
   * @return String
   */
  public String getTxnApplied() {
    return txnApplied;
  }

  /*
   * setTxnApplied
   * @param
   * @return none
   */
  public void setTxnApplied(String txnApplied) {
    this.txnApplied = txnApplied;
  }
 
  /* 
   * getDepWaits
   * @return String
   */
  public String getDepWaits() {
    return depWaits;
  }

  /*
   * setDepWaits
   * @param
   * @return none
   */
  public void setDepWaits(String depWaits) {
    this.depWaits = depWaits;
  }
 
  /* 
   * getWaitsCommit
   * @return String
   */
  public String getWaitsCommit() {
    return waitsCommit;
  }

  /*
   * setWaitsCommit
   * @param
   * @return none
   */
  public void setWaitsCommit(String waitsCommit) {
    this.waitsCommit = waitsCommit;
  }
 
  /* 
   * getAdmReqIssued
   * @return String
   */
  public String getAdmReqIssued() {
    return admReqIssued;
  }

  /*
   * setAdmReqIssued
   * @param
   * @return none
   */
  public void setAdmReqIssued(String admReqIssued) {
    this.admReqIssued = admReqIssued;
  }
 
  /* 
   * getTxnAssg
   * @return String
   */
  public String getTxnAssg() {
    return txnAssg;
  }

  /*
   * setTxnAssg
   * @param
   * @return none
   */
  public void setTxnAssg(String txnAssg) {
    this.txnAssg = txnAssg;
  }
 
  /* 
   * getTxnRecd
   * @return String
   */
  public String getTxnRecd() {
    return txnRecd;
  }

  /*
   * setTxnRecd
   * @param
   * @return none
   */
  public void setTxnRecd(String txnRecd) {
    this.txnRecd = txnRecd;
  }
 
  /* 
   * getTotErrorCnt
   * @return String
   */
  public String getTotErrorCnt() {
    return totErrorCnt;
  }

  /*
   * setTotErrorCnt
   * @param
   * @return none
   */
  public void setTotErrorCnt(String totErrorCnt) {
    this.totErrorCnt = totErrorCnt;
  }
 
  /* 
   * getLowwatermarkUpdateTime
   * @return String
   */
  public String getLowwatermarkUpdateTime() {
    return lowwatermarkUpdateTime;
  }

  /*
   * setLowwatermarkUpdateTime
   * @param
   * @return none
   */
  public void setLowwatermarkUpdateTime(String lowwatermarkUpdateTime) {
    this.lowwatermarkUpdateTime = lowwatermarkUpdateTime;
  }
 
  /* 
   * getLowwatermarkMsg
   * @return String
   */
  public String getLowwatermarkMsg() {
    return lowwatermarkMsg;
  }

  /*
   * setLowwatermarkMsg
   * @param
   * @return none
   */
  public void setLowwatermarkMsg(String lowwatermarkMsg) {
    this.lowwatermarkMsg = lowwatermarkMsg;
  }
 
  /* 
   * getLowwatermarkCrtTime
   * @return String
   */
  public String getLowwatermarkCrtTime() {
    return lowwatermarkCrtTime;
  }

  /*
   * setLowwatermarkCrtTime
   * @param
   * @return none
   */
  public void setLowwatermarkCrtTime(String lowwatermarkCrtTime) {
    this.lowwatermarkCrtTime = lowwatermarkCrtTime;
  }
 
  /* 
   * getHighwatermarkUpdateTime
   * @return String
   */
  public String getHighwatermarkUpdateTime() {
    return highwatermarkUpdateTime;
  }

  /*
   * setHighwatermarkUpdateTime
   * @param
   * @return none
   */
  public void setHighwatermarkUpdateTime(String highwatermarkUpdateTime) {
    this.highwatermarkUpdateTime = highwatermarkUpdateTime;
  }
 
  /* 
   * getHighwatermarkMsg
   * @return String
   */
  public String getHighwatermarkMsg() {
    return highwatermarkMsg;
  }

  /*
   * setHighwatermarkMsg
   * @param
   * @return none
   */
  public void setHighwatermarkMsg(String highwatermarkMsg) {
    this.highwatermarkMsg = highwatermarkMsg;
  }
 
  /* 
   * getHighwatermarkCrtTime
   * @return String
   */
  public String getHighwatermarkCrtTime() {
    return highwatermarkCrtTime;
  }

  /*
   * setHighwatermarkCrtTime
   * @param
   * @return none
   */
  public void setHighwatermarkCrtTime(String highwatermarkCrtTime) {
    this.highwatermarkCrtTime = highwatermarkCrtTime;
  }
 
  /* 
   * getStartupTime
   * @return String
   */
  public String getStartupTime() {
    return startupTime;
  }

  /*
   * setStartupTime
   * @param
   * @return none
   */
  public void setStartupTime(String startupTime) {
    this.startupTime = startupTime;
  }
 
  /* 
   * getElapsedSchTime
   * @return String
   */
  public String getElapsedSchTime() {
    return elapsedSchTime;
  }

  /*
   * setElapsedSchTime
   * @param
   * @return none
   */
  public void setElapsedSchTime(String elapsedSchTime) {
    this.elapsedSchTime = elapsedSchTime;
  }
 
  /*
   * getActiveTxnList
   *
   * @param none
   * @return ActiveTxnList
   */
  public TxnList getActiveTxnList() {
    // Null until setActiveTxnList is called.
    return activeTxnList;
  }

  /**
   * setActiveTxnList
   *
   * @param list
   * @return none
   */
  public void setActiveTxnList( TxnList list ) {
    // The list is kept by reference, so later changes the caller makes to it are seen through this
    // bean.
    this.activeTxnList = list;
  }
  
  public String getSid(){
      return sid;
  }  
  
  /**
   * Setting sid does not update sidUrl. The two are set separately and can disagree.
   */
  public void setSid(String sid){
      this.sid = sid;
  }  

  public String getSidUrl(){
      return sidUrl;
  }  
  
  /**
   * Stored exactly as given; this bean builds or encodes nothing in the URL.
   */
  public void setSidUrl(String sidUrl){
      this.sidUrl = sidUrl;
  }  
  
  /* 
   * getTxnIgnored
   * @return String
   */
  public String getTxnIgnored() {
    return txnIgnored;
  }

  /*
   * setTxnIgnored
   * @param
   * @return none
   */
  public void setTxnIgnored(String txnIgnored) {
    this.txnIgnored = txnIgnored;
  }

  /* 
   * getTxnRollbacks
   * @return String
   */
  public String getTxnRollbacks() {
    return txnRollbacks;
  }

  /*
   * set TxnRollbacks
   * @param
   * @return none
   */
  public void setTxnRollbacks(String txnRollbacks) {
    this.txnRollbacks = txnRollbacks;
  }
  /* 
   * getTxnUnassigned
   * @return String
   */
  public String getTxnUnassigned() {
    return txnUnassigned;
  }

  /*
   * set TxnUnassigned
   * @param
   * @return none
   */
  public void setTxnUnassigned(String txnUnassigned) {
    this.txnUnassigned = txnUnassigned;
  }

  /* 
   * getTxnBufferSize
   * @return String
   */
  public String getTxnBufferSize() {
    return txnBufferSize;
  }

  /*
   * set TxnBufferSize
   * @param
   * @return none
   */
  public void setTxnBufferSize(String txnBufferSize) {
    this.txnBufferSize = txnBufferSize;
  }

  /* 
   * getElapsedIdleTime
   * @return String
   */
  public String getElapsedIdleTime() {
    return elapsedIdleTime;
  }

  /*
   * set ElapsedIdleTime
   * @param
   * @return none
   */
  public void setElapsedIdleTime(String elapsedIdleTime) {
    this.elapsedIdleTime = elapsedIdleTime;
  }
}
