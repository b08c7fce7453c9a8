/*
 * Holds a flat record of values read from one JSON object, with Gson binding each private field to
 * the key named in its @SerializedName annotation. Every field is a String except permitType and
 * lCD, which are Object and take their runtime type from the JSON value. Each field has a getter
 * and setter that pass the value through with no checks or conversion. toString renders all fields
 * into one line for logging. DataRouteCab receives instances of this class as the elements of its
 * cab list when Gson parses the surrounding object.
 */
package com.ralvivel.bookmywingdriver.model.cab;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists. No key is required: a missing key leaves its
 * field null, and keys not named in an annotation are ignored.
 */
public class CabItem
{

	/**
	 * String fields accept JSON strings, numbers and booleans as text, so true becomes "true" and
	 * 4 becomes "4". A nested JSON object or array under such a key makes Gson throw a
	 * JsonSyntaxException, which fails the whole parse, not just this field.
	 */
	@SerializedName("Entertainment")
	private String entertainment;

	@SerializedName("InsValid")
	private String insValid;

	/**
	 * The annotation text must match the JSON key byte for byte. Changing its spelling would leave
	 * this field null on every parse, with no error.
	 */
	@SerializedName("SaleAgreemant")
	private String saleAgreemant;

	@SerializedName("MfgDate")
	private String mfgDate;

	@SerializedName("SaleA")
	private String saleA;

	@SerializedName("SeatCapacity")
	private String seatCapacity;

	@SerializedName("Interior1")
	private String interior1;

	@SerializedName("Interior2")
	private String interior2;

	@SerializedName("Name")
	private String name;

	@SerializedName("Ins")
	private String ins;

	/**
	 * Gson ignores the accessor names getCNGH and setCNGH and uses only the annotation. Renaming
	 * the Java field or its methods therefore does not change which key fills it.
	 */
	@SerializedName("CNGH")
	private String cNGH;

	@SerializedName("PermitValid")
	private String permitValid;

	@SerializedName("PowerWindow")
	private String powerWindow;

	@SerializedName("DateReg")
	private String dateReg;

	@SerializedName("VehDes")
	private String vehDes;

	@SerializedName("ID")
	private String iD;

	@SerializedName("RegCert")
	private String regCert;

	@SerializedName("PUC")
	private String pUC;

	/**
	 * Declared as Object, so a JSON string arrives as a String, a number as a Double (2 becomes
	 * 2.0), an object as a map and an array as a list. Readers must test the type before casting.
	 */
	@SerializedName("PermitType")
	private Object permitType;

	@SerializedName("AC")
	private String aC;

	@SerializedName("Pfrc")
	private String pfrc;

	@SerializedName("SubType")
	private String subType;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("RoofCarrier")
	private String roofCarrier;

	@SerializedName("CNGHydrotest")
	private String cNGHydrotest;

	@SerializedName("RegType")
	private String regType;

	@SerializedName("RegNo")
	private String regNo;

	@SerializedName("Heater")
	private String heater;

	@SerializedName("Make")
	private String make;

	/**
	 * Object-typed like permitType, with the same runtime types depending on what the JSON holds
	 * under "LCD".
	 */
	@SerializedName("LCD")
	private Object lCD;

	@SerializedName("FitnessValid")
	private String fitnessValid;

	/**
	 * Kept as raw text from the JSON. No date parsing or format check happens in this class, so
	 * any malformed value passes through unchanged.
	 */
	@SerializedName("Date")
	private String date;

	@SerializedName("PUCValid")
	private String pUCValid;

	@SerializedName("Type")
	private String type;

	@SerializedName("Permit")
	private String permit;

	@SerializedName("Mob1")
	private String mob1;

	@SerializedName("RCValid")
	private String rCValid;

	@SerializedName("Fuel")
	private String fuel;

	@SerializedName("Model")
	private String model;

	@SerializedName("Prlc")
	private String prlc;

	@SerializedName("Fitness")
	private String fitness;

	/**
	 * Setters overwrite the field with the argument as given, including null. Getters return the
	 * stored reference, so they never create defaults for missing keys.
	 */
	public void setEntertainment(String entertainment){
		this.entertainment = entertainment;
	}

	public String getEntertainment(){
		return entertainment;
	}

	public void setInsValid(String insValid){
		this.insValid = insValid;
	}

	public String getInsValid(){
		return insValid;
	}

	public void setSaleAgreemant(String saleAgreemant){
		this.saleAgreemant = saleAgreemant;
	}

	public String getSaleAgreemant(){
		return saleAgreemant;
	}

	public void setMfgDate(String mfgDate){
		this.mfgDate = mfgDate;
	}

	public String getMfgDate(){
		return mfgDate;
	}

	public void setSaleA(String saleA){
		this.saleA = saleA;
	}

	public String getSaleA(){
		return saleA;
	}

	public void setSeatCapacity(String seatCapacity){
		this.seatCapacity = seatCapacity;
	}

	public String getSeatCapacity(){
		return seatCapacity;
	}

	public void setInterior1(String interior1){
		this.interior1 = interior1;
	}

	public String getInterior1(){
		return interior1;
	}

	public void setInterior2(String interior2){
		this.interior2 = interior2;
	}

	public String getInterior2(){
		return interior2;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setIns(String ins){
		this.ins = ins;
	}

	public String getIns(){
		return ins;
	}

	public void setCNGH(String cNGH){
		this.cNGH = cNGH;
	}

	public String getCNGH(){
		return cNGH;
	}

	public void setPermitValid(String permitValid){
		this.permitValid = permitValid;
	}

	public String getPermitValid(){
		return permitValid;
	}

	public void setPowerWindow(String powerWindow){
		this.powerWindow = powerWindow;
	}

	public String getPowerWindow(){
		return powerWindow;
	}

	public void setDateReg(String dateReg){
		this.dateReg = dateReg;
	}

	public String getDateReg(){
		return dateReg;
	}

	public void setVehDes(String vehDes){
		this.vehDes = vehDes;
	}

	public String getVehDes(){
		return vehDes;
	}

	public void setID(String iD){
		this.iD = iD;
	}

	public String getID(){
		return iD;
	}

	public void setRegCert(String regCert){
		this.regCert = regCert;
	}

	public String getRegCert(){
		return regCert;
	}

	public void setPUC(String pUC){
		this.pUC = pUC;
	}

	public String getPUC(){
		return pUC;
	}

	/**
	 * Takes any Object. A value stored here can differ in type from what Gson would produce, so
	 * code reading getPermitType must handle both cases.
	 */
	public void setPermitType(Object permitType){
		this.permitType = permitType;
	}

	public Object getPermitType(){
		return permitType;
	}

	public void setAC(String aC){
		this.aC = aC;
	}

	public String getAC(){
		return aC;
	}

	public void setPfrc(String pfrc){
		this.pfrc = pfrc;
	}

	public String getPfrc(){
		return pfrc;
	}

	public void setSubType(String subType){
		this.subType = subType;
	}

	public String getSubType(){
		return subType;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setRoofCarrier(String roofCarrier){
		this.roofCarrier = roofCarrier;
	}

	public String getRoofCarrier(){
		return roofCarrier;
	}

	public void setCNGHydrotest(String cNGHydrotest){
		this.cNGHydrotest = cNGHydrotest;
	}

	public String getCNGHydrotest(){
		return cNGHydrotest;
	}

	public void setRegType(String regType){
		this.regType = regType;
	}

	public String getRegType(){
		return regType;
	}

	public void setRegNo(String regNo){
		this.regNo = regNo;
	}

	public String getRegNo(){
		return regNo;
	}

	public void setHeater(String heater){
		this.heater = heater;
	}

	public String getHeater(){
		return heater;
	}

	public void setMake(String make){
		this.make = make;
	}

	public String getMake(){
		return make;
	}

	/**
	 * Same contract as setPermitType: any Object is stored unchanged.
	 */
	public void setLCD(Object lCD){
		this.lCD = lCD;
	}

	public Object getLCD(){
		return lCD;
	}

	public void setFitnessValid(String fitnessValid){
		this.fitnessValid = fitnessValid;
	}

	public String getFitnessValid(){
		return fitnessValid;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setPUCValid(String pUCValid){
		this.pUCValid = pUCValid;
	}

	public String getPUCValid(){
		return pUCValid;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setPermit(String permit){
		this.permit = permit;
	}

	public String getPermit(){
		return permit;
	}

	public void setMob1(String mob1){
		this.mob1 = mob1;
	}

	public String getMob1(){
		return mob1;
	}

	public void setRCValid(String rCValid){
		this.rCValid = rCValid;
	}

	public String getRCValid(){
		return rCValid;
	}

	public void setFuel(String fuel){
		this.fuel = fuel;
	}

	public String getFuel(){
		return fuel;
	}

	public void setModel(String model){
		this.model = model;
	}

	public String getModel(){
		return model;
	}

	public void setPrlc(String prlc){
		this.prlc = prlc;
	}

	public String getPrlc(){
		return prlc;
	}

	public void setFitness(String fitness){
		this.fitness = fitness;
	}

	public String getFitness(){
		return fitness;
	}

	/**
	 * Lists every field in declaration order, each wrapped in single quotes. A null prints as
	 * 'null', and an Object field holding a parsed number prints its Double form, such as '2.0'.
	 * DataRouteCab's toString calls this method once for each element of its cab list.
	 */
	@Override
 	public String toString(){
		return 
			"CabItem{" + 
			"entertainment = '" + entertainment + '\'' + 
			",insValid = '" + insValid + '\'' + 
			",saleAgreemant = '" + saleAgreemant + '\'' + 
			",mfgDate = '" + mfgDate + '\'' + 
			",saleA = '" + saleA + '\'' + 
			",seatCapacity = '" + seatCapacity + '\'' + 
			",interior1 = '" + interior1 + '\'' + 
			",interior2 = '" + interior2 + '\'' + 
			",name = '" + name + '\'' + 
			",ins = '" + ins + '\'' + 
			",cNGH = '" + cNGH + '\'' + 
			",permitValid = '" + permitValid + '\'' + 
			",powerWindow = '" + powerWindow + '\'' + 
			",dateReg = '" + dateReg + '\'' + 
			",vehDes = '" + vehDes + '\'' + 
			",iD = '" + iD + '\'' + 
			",regCert = '" + regCert + '\'' + 
			",pUC = '" + pUC + '\'' + 
			",permitType = '" + permitType + '\'' + 
			",aC = '" + aC + '\'' + 
			",pfrc = '" + pfrc + '\'' + 
			",subType = '" + subType + '\'' + 
			",userName = '" + userName + '\'' + 
			",roofCarrier = '" + roofCarrier + '\'' + 
			",cNGHydrotest = '" + cNGHydrotest + '\'' + 
			",regType = '" + regType + '\'' + 
			",regNo = '" + regNo + '\'' + 
			",heater = '" + heater + '\'' + 
			",make = '" + make + '\'' + 
			",lCD = '" + lCD + '\'' + 
			",fitnessValid = '" + fitnessValid + '\'' + 
			",date = '" + date + '\'' + 
			",pUCValid = '" + pUCValid + '\'' + 
			",type = '" + type + '\'' + 
			",permit = '" + permit + '\'' + 
			",mob1 = '" + mob1 + '\'' + 
			",rCValid = '" + rCValid + '\'' + 
			",fuel = '" + fuel + '\'' + 
			",model = '" + model + '\'' + 
			",prlc = '" + prlc + '\'' + 
			",fitness = '" + fitness + '\'' + 
			"}";
		}
}
