/*
 * Holds a five-level tree of plain string records: the root keeps a list of ResultsBean, each
 * ResultsBean has a list of SubResultsBeanX, each of those has a list of SubResultsBean, and each
 * of those has a list of SubResultsBeanXx leaves. Each ResultsBean also has a second, flat list of
 * SearchResultsBean leaves. Every scalar is a String, so dates, numbers and flags stay as text and
 * any parsing or checking is left to callers. Getters and setters pass list references through
 * unchanged, so a tree built once is shared by everyone who reads it rather than copied. The only
 * computed value is getMsg on the leaf type, which joins three decoded fields.
 */
package cn.bravidor.www.nggf.model.bean;

import cn.bravidor.www.nggf.util.SystemUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Root of the tree. Whatever BaseResults contributes sits beside this one list. Results is null
 * until setResults is called, so readers have to check for null as well as for an empty list.
 */
public class MenuTreeBean extends BaseResults {

    private List<ResultsBean> Results;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned list changes this bean's tree.
     */
    public List<ResultsBean> getResults() {
        return Results;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getResults. Passing null empties the tree.
     */
    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }

    /**
     * Top node of the tree. It is static, so an instance needs no enclosing MenuTreeBean and can
     * be created on its own. It implements Serializable, and both of its list fields hold nested
     * Serializable types, so Java serialization of a node works as long as the List objects
     * assigned to it are serializable too.
     */
    public static class ResultsBean implements Serializable{

        /**
         * ID, mcode, sname, scode, sod and sdesc appear again under the same names in
         * SubResultsBeanX. The two levels are separate objects, and nothing keeps their values in
         * step.
         */
        private String ID;
        private String mcode;
        private String sname;
        private String scode;
        /**
         * sod is text like every other field here. If it is ever used for ordering as a string,
         * "10" sorts before "9", so a caller that needs numeric order must parse it first.
         */
        private String sod;
        private String sdesc;

        /**
         * Leaf records of this node. SearchResultsBean has no child list, so this branch ends one
         * level down.
         */
        private List<SearchResultsBean> SearchResults;

        /**
         * Next level of the tree. SubResults is used as a field name at three levels with three
         * different element types: SubResultsBeanX here, then SubResultsBean, then
         * SubResultsBeanXx. Check the declared type before you walk a level.
         */
        private List<SubResultsBeanX> SubResults;

        /**
         * Accessor names follow the fields' mixed case, for example getID for ID and getMcode for
         * mcode. Like every accessor in this file except getMsg, it reads or writes the field
         * directly, with no checks and no conversion.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMcode() {
            return mcode;
        }

        public void setMcode(String mcode) {
            this.mcode = mcode;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getScode() {
            return scode;
        }

        public void setScode(String scode) {
            this.scode = scode;
        }

        public String getSod() {
            return sod;
        }

        public void setSod(String sod) {
            this.sod = sod;
        }

        public String getSdesc() {
            return sdesc;
        }

        public void setSdesc(String sdesc) {
            this.sdesc = sdesc;
        }

        /**
         * Returns null if setSearchResults was never called. No empty list is put in its place.
         */
        public List<SearchResultsBean> getSearchResults() {
            return SearchResults;
        }

        /**
         * Keeps the given list by reference. A null argument is stored as null.
         */
        public void setSearchResults(List<SearchResultsBean> SearchResults) {
            this.SearchResults = SearchResults;
        }

        /**
         * Returns the live child list, or null if it was never set.
         */
        public List<SubResultsBeanX> getSubResults() {
            return SubResults;
        }

        /**
         * Replaces the whole child list reference. Existing children are not merged in.
         */
        public void setSubResults(List<SubResultsBeanX> SubResults) {
            this.SubResults = SubResults;
        }

        /**
         * Leaf record with no children, static and Serializable like the other nested types. Its
         * fields form four numbered groups, each with a DTIDn, a DTIDnSub, a type and an image.
         * Group 1 is wider: it has Data1Type1 to Data1Type5 plus Data1Pre, Data1AddSub and
         * Data1AddSubHundCore. Groups 2 to 4 each have a single DatanType.
         */
        public static class SearchResultsBean implements Serializable{
            /**
             * ID repeats at every level of the tree. Nothing here enforces uniqueness within or
             * across lists, so duplicate IDs are stored as given.
             */
            private String ID;
            private String dtname;
            private String dtnameshort;
            private String ImageType;
            private String DTID1;
            private String DTID1Sub;
            /**
             * Group 1's five type fields are numbered Type1 to Type5, while groups 2 to 4 use an
             * unnumbered DatanType field. Code that loops over groups has to treat group 1
             * separately.
             */
            private String Data1Type1;
            private String Data1Image;
            private String Data1Pre;
            private String Data1AddSub;
            private String Data1AddSubHundCore;
            private String Data1Type2;
            private String Data1Type3;
            private String Data1Type4;
            private String Data1Type5;
            private String DTID2;
            private String DTID2Sub;
            private String Data2Type;
            private String Data2Image;
            private String DTID3;
            private String DTID3Sub;
            private String Data3Type;
            private String Data3Image;
            private String DTID4;
            private String DTID4Sub;
            private String Data4Type;
            private String Data4Image;
            /**
             * aod is text like sod above. It is not parsed or compared anywhere in this class.
             */
            private String aod;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getDtname() {
                return dtname;
            }

            public void setDtname(String dtname) {
                this.dtname = dtname;
            }

            public String getDtnameshort() {
                return dtnameshort;
            }

            public void setDtnameshort(String dtnameshort) {
                this.dtnameshort = dtnameshort;
            }

            public String getImageType() {
                return ImageType;
            }

            public void setImageType(String ImageType) {
                this.ImageType = ImageType;
            }

            public String getDTID1() {
                return DTID1;
            }

            public void setDTID1(String DTID1) {
                this.DTID1 = DTID1;
            }

            public String getDTID1Sub() {
                return DTID1Sub;
            }

            public void setDTID1Sub(String DTID1Sub) {
                this.DTID1Sub = DTID1Sub;
            }

            /**
             * Under the JavaBeans naming rule, this getter names a property data1Type1 with a
             * lowercase d, while getDTID1 keeps DTID1 because its first two letters are capitals.
             * A getter-based mapper and a field-based one can therefore use different names for
             * the same value.
             */
            public String getData1Type1() {
                return Data1Type1;
            }

            public void setData1Type1(String Data1Type1) {
                this.Data1Type1 = Data1Type1;
            }

            public String getData1Image() {
                return Data1Image;
            }

            public void setData1Image(String Data1Image) {
                this.Data1Image = Data1Image;
            }

            public String getData1Pre() {
                return Data1Pre;
            }

            public void setData1Pre(String Data1Pre) {
                this.Data1Pre = Data1Pre;
            }

            public String getData1AddSub() {
                return Data1AddSub;
            }

            public void setData1AddSub(String Data1AddSub) {
                this.Data1AddSub = Data1AddSub;
            }

            public String getData1AddSubHundCore() {
                return Data1AddSubHundCore;
            }

            public void setData1AddSubHundCore(String Data1AddSubHundCore) {
                this.Data1AddSubHundCore = Data1AddSubHundCore;
            }

            public String getData1Type2() {
                return Data1Type2;
            }

            public void setData1Type2(String Data1Type2) {
                this.Data1Type2 = Data1Type2;
            }

            public String getData1Type3() {
                return Data1Type3;
            }

            public void setData1Type3(String Data1Type3) {
                this.Data1Type3 = Data1Type3;
            }

            public String getData1Type4() {
                return Data1Type4;
            }

            public void setData1Type4(String Data1Type4) {
                this.Data1Type4 = Data1Type4;
            }

            public String getData1Type5() {
                return Data1Type5;
            }

            public void setData1Type5(String Data1Type5) {
                this.Data1Type5 = Data1Type5;
            }

            public String getDTID2() {
                return DTID2;
            }

            public void setDTID2(String DTID2) {
                this.DTID2 = DTID2;
            }

            public String getDTID2Sub() {
                return DTID2Sub;
            }

            public void setDTID2Sub(String DTID2Sub) {
                this.DTID2Sub = DTID2Sub;
            }

            public String getData2Type() {
                return Data2Type;
            }

            public void setData2Type(String Data2Type) {
                this.Data2Type = Data2Type;
            }

            public String getData2Image() {
                return Data2Image;
            }

            public void setData2Image(String Data2Image) {
                this.Data2Image = Data2Image;
            }

            public String getDTID3() {
                return DTID3;
            }

            public void setDTID3(String DTID3) {
                this.DTID3 = DTID3;
            }

            public String getDTID3Sub() {
                return DTID3Sub;
            }

            public void setDTID3Sub(String DTID3Sub) {
                this.DTID3Sub = DTID3Sub;
            }

            public String getData3Type() {
                return Data3Type;
            }

            public void setData3Type(String Data3Type) {
                this.Data3Type = Data3Type;
            }

            public String getData3Image() {
                return Data3Image;
            }

            public void setData3Image(String Data3Image) {
                this.Data3Image = Data3Image;
            }

            public String getDTID4() {
                return DTID4;
            }

            public void setDTID4(String DTID4) {
                this.DTID4 = DTID4;
            }

            public String getDTID4Sub() {
                return DTID4Sub;
            }

            public void setDTID4Sub(String DTID4Sub) {
                this.DTID4Sub = DTID4Sub;
            }

            public String getData4Type() {
                return Data4Type;
            }

            public void setData4Type(String Data4Type) {
                this.Data4Type = Data4Type;
            }

            public String getData4Image() {
                return Data4Image;
            }

            public void setData4Image(String Data4Image) {
                this.Data4Image = Data4Image;
            }

            public String getAod() {
                return aod;
            }

            public void setAod(String aod) {
                this.aod = aod;
            }
        }


        /**
         * Second level, static and Serializable. It has the same six scalar fields as ResultsBean
         * plus snameshort, and one child list of SubResultsBean.
         */
        public static class SubResultsBeanX implements Serializable{
            private String ID;
            private String mcode;
            private String sname;
            private String snameshort;
            private String scode;
            private String sod;
            private String sdesc;

            /**
             * Child list of SubResultsBean records. It is null until setSubResults is called.
             */
            private List<SubResultsBean> SubResults;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getMcode() {
                return mcode;
            }

            public void setMcode(String mcode) {
                this.mcode = mcode;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getSnameshort() {
                return snameshort;
            }

            /**
             * The parameter is named sname, but only snameshort is written. The sname field keeps
             * its previous value.
             */
            public void setSnameshort(String sname) {
                this.snameshort = sname;
            }

            public String getScode() {
                return scode;
            }

            public void setScode(String scode) {
                this.scode = scode;
            }

            public String getSod() {
                return sod;
            }

            public void setSod(String sod) {
                this.sod = sod;
            }

            public String getSdesc() {
                return sdesc;
            }

            public void setSdesc(String sdesc) {
                this.sdesc = sdesc;
            }

            /**
             * Returns the list reference as stored, with no copy, so changes made through it
             * affect this record.
             */
            public List<SubResultsBean> getSubResults() {
                return SubResults;
            }

            public void setSubResults(List<SubResultsBean> SubResults) {
                this.SubResults = SubResults;
            }

            /**
             * Largest record in the tree and the only one below the top level that both carries
             * values and has a child list. Its fields fall into groups: codes and names, the
             * subDatas settings, five numbered Data slots each with Type, UnitType and UnitConv,
             * the isData2 to isData5 flags, a date range, three tech fields, two parallel value
             * groups (one prefixed n, one prefixed D), a year range and isbuy.
             */
            public static class SubResultsBean implements Serializable{
                private String ID;
                private String scode1;
                private String scode2;
                private String dtname;
                private String dtymd;
                private String dtcomparetype;
                private String dbaseType;
                /**
                 * isSubDatas and the other is-prefixed fields are Strings, not booleans. There is
                 * no true or false default: an unset flag reads as null, and any other value is
                 * kept as whatever text was set.
                 */
                private String isSubDatas;
                private String subDatasTitle;
                private String subDatasDb;
                private String subDatasDb2;
                private String subAtt1Db;
                private String subAtt2Db;
                private String subAtt3Db;
                /**
                 * Slot 1 has no isData flag of its own, unlike slots 2 to 5, so nothing in this
                 * record marks slot 1 as present or absent.
                 */
                private String Data1Type;
                private String Data1UnitType;
                /**
                 * Unit conversion values are kept as text. Any arithmetic with them needs parsing
                 * by the caller, and that parse can fail on an empty, null or non-numeric string.
                 */
                private String Data1UnitConv;
                private String isData2;
                private String Data2Type;
                private String Data2UnitType;
                private String Data2UnitConv;
                private String isData3;
                private String Data3Type;
                private String Data3UnitType;
                private String Data3UnitConv;
                private String isData4;
                private String Data4Type;
                private String Data4UnitType;
                private String Data4UnitConv;
                private String isData5;
                private String Data5Type;
                private String Data5UnitType;
                private String Data5UnitConv;
                private String isPreData;
                private String isAddSubData;
                private String isAddSubHundCore;
                /**
                 * The date range is three strings, startdate, enddataisCurrent and enddata. None
                 * of them is parsed or checked against the others, so an end before the start is
                 * stored exactly as given.
                 */
                private String startdate;
                private String enddataisCurrent;
                private String enddata;
                private String dtod;
                private String dtdesc;
                /**
                 * techdbname, techtablename and techsqlmain are stored as plain strings. Nothing
                 * in this class reads, builds or runs techsqlmain.
                 */
                private String techdbname;
                private String techtablename;
                private String techsqlmain;

                /**
                 * Child list, declared between techsqlmain and ndate. Its element type
                 * SubResultsBeanXx is the last level of the tree and has no list of its own.
                 */
                private List<SubResultsBeanXx> SubResults;
                /**
                 * The n group (ndate, ndata1 to ndata5, npredata, naddsubdata, naddsubhundcore)
                 * and the D group starting at ddate have the same shape: one date, five data
                 * values and three extra values. That count matches the five Data slots and the
                 * isPreData, isAddSubData and isAddSubHundCore fields. The class does not link
                 * these groups or check that they agree.
                 */
                private String ndate;
                private String ndata1;
                private String ndata2;
                private String ndata3;
                private String ndata4;
                private String ndata5;
                private String npredata;
                private String naddsubdata;
                private String naddsubhundcore;
                private String ddate;
                /**
                 * Ddata1 to Ddata5 start with a capital D, while ddate and dpredata start
                 * lowercase. The accessors are getDdata1 and so on in both cases, so the
                 * difference shows only in the field names, which matters if fields are bound by
                 * exact name.
                 */
                private String Ddata1;
                private String Ddata2;
                private String Ddata3;
                private String Ddata4;
                private String Ddata5;
                private String dpredata;
                private String daddsubdata;
                private String daddsubhundcore;
                /**
                 * SYear and EYear are text and are never compared with each other, so a missing or
                 * reversed year range reaches callers unchanged.
                 */
                private String SYear;
                private String EYear;
                private String isbuy;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getScode1() {
                    return scode1;
                }

                public void setScode1(String scode1) {
                    this.scode1 = scode1;
                }

                public String getScode2() {
                    return scode2;
                }

                public void setScode2(String scode2) {
                    this.scode2 = scode2;
                }

                public String getDtname() {
                    return dtname;
                }

                public void setDtname(String dtname) {
                    this.dtname = dtname;
                }

                public String getDtymd() {
                    return dtymd;
                }

                public void setDtymd(String dtymd) {
                    this.dtymd = dtymd;
                }

                public String getDtcomparetype() {
                    return dtcomparetype;
                }

                public void setDtcomparetype(String dtcomparetype) {
                    this.dtcomparetype = dtcomparetype;
                }

                public String getDbaseType() {
                    return dbaseType;
                }

                public void setDbaseType(String dbaseType) {
                    this.dbaseType = dbaseType;
                }

                public String getIsSubDatas() {
                    return isSubDatas;
                }

                public void setIsSubDatas(String isSubDatas) {
                    this.isSubDatas = isSubDatas;
                }

                public String getSubDatasTitle() {
                    return subDatasTitle;
                }

                public void setSubDatasTitle(String subDatasTitle) {
                    this.subDatasTitle = subDatasTitle;
                }

                public String getSubDatasDb() {
                    return subDatasDb;
                }

                public void setSubDatasDb(String subDatasDb) {
                    this.subDatasDb = subDatasDb;
                }

                public String getSubDatasDb2() {
                    return subDatasDb2;
                }

                public void setSubDatasDb2(String subDatasDb2) {
                    this.subDatasDb2 = subDatasDb2;
                }

                public String getSubAtt1Db() {
                    return subAtt1Db;
                }

                public void setSubAtt1Db(String subAtt1Db) {
                    this.subAtt1Db = subAtt1Db;
                }

                public String getSubAtt2Db() {
                    return subAtt2Db;
                }

                public void setSubAtt2Db(String subAtt2Db) {
                    this.subAtt2Db = subAtt2Db;
                }

                public String getSubAtt3Db() {
                    return subAtt3Db;
                }

                public void setSubAtt3Db(String subAtt3Db) {
                    this.subAtt3Db = subAtt3Db;
                }

                public String getData1Type() {
                    return Data1Type;
                }

                public void setData1Type(String Data1Type) {
                    this.Data1Type = Data1Type;
                }

                public String getData1UnitType() {
                    return Data1UnitType;
                }

                public void setData1UnitType(String Data1UnitType) {
                    this.Data1UnitType = Data1UnitType;
                }

                public String getData1UnitConv() {
                    return Data1UnitConv;
                }

                public void setData1UnitConv(String Data1UnitConv) {
                    this.Data1UnitConv = Data1UnitConv;
                }

                public String getIsData2() {
                    return isData2;
                }

                public void setIsData2(String isData2) {
                    this.isData2 = isData2;
                }

                public String getData2Type() {
                    return Data2Type;
                }

                public void setData2Type(String Data2Type) {
                    this.Data2Type = Data2Type;
                }

                public String getData2UnitType() {
                    return Data2UnitType;
                }

                public void setData2UnitType(String Data2UnitType) {
                    this.Data2UnitType = Data2UnitType;
                }

                public String getData2UnitConv() {
                    return Data2UnitConv;
                }

                public void setData2UnitConv(String Data2UnitConv) {
                    this.Data2UnitConv = Data2UnitConv;
                }

                public String getIsData3() {
                    return isData3;
                }

                public void setIsData3(String isData3) {
                    this.isData3 = isData3;
                }

                public String getData3Type() {
                    return Data3Type;
                }

                public void setData3Type(String Data3Type) {
                    this.Data3Type = Data3Type;
                }

                public String getData3UnitType() {
                    return Data3UnitType;
                }

                public void setData3UnitType(String Data3UnitType) {
                    this.Data3UnitType = Data3UnitType;
                }

                public String getData3UnitConv() {
                    return Data3UnitConv;
                }

                public void setData3UnitConv(String Data3UnitConv) {
                    this.Data3UnitConv = Data3UnitConv;
                }

                public String getIsData4() {
                    return isData4;
                }

                public void setIsData4(String isData4) {
                    this.isData4 = isData4;
                }

                public String getData4Type() {
                    return Data4Type;
                }

                public void setData4Type(String Data4Type) {
                    this.Data4Type = Data4Type;
                }

                public String getData4UnitType() {
                    return Data4UnitType;
                }

                public void setData4UnitType(String Data4UnitType) {
                    this.Data4UnitType = Data4UnitType;
                }

                public String getData4UnitConv() {
                    return Data4UnitConv;
                }

                public void setData4UnitConv(String Data4UnitConv) {
                    this.Data4UnitConv = Data4UnitConv;
                }

                public String getIsData5() {
                    return isData5;
                }

                public void setIsData5(String isData5) {
                    this.isData5 = isData5;
                }

                public String getData5Type() {
                    return Data5Type;
                }

                public void setData5Type(String Data5Type) {
                    this.Data5Type = Data5Type;
                }

                public String getData5UnitType() {
                    return Data5UnitType;
                }

                public void setData5UnitType(String Data5UnitType) {
                    this.Data5UnitType = Data5UnitType;
                }

                public String getData5UnitConv() {
                    return Data5UnitConv;
                }

                public void setData5UnitConv(String Data5UnitConv) {
                    this.Data5UnitConv = Data5UnitConv;
                }

                public String getIsPreData() {
                    return isPreData;
                }

                public void setIsPreData(String isPreData) {
                    this.isPreData = isPreData;
                }

                public String getIsAddSubData() {
                    return isAddSubData;
                }

                public void setIsAddSubData(String isAddSubData) {
                    this.isAddSubData = isAddSubData;
                }

                public String getIsAddSubHundCore() {
                    return isAddSubHundCore;
                }

                public void setIsAddSubHundCore(String isAddSubHundCore) {
                    this.isAddSubHundCore = isAddSubHundCore;
                }

                public String getStartdate() {
                    return startdate;
                }

                public void setStartdate(String startdate) {
                    this.startdate = startdate;
                }

                public String getEnddataisCurrent() {
                    return enddataisCurrent;
                }

                public void setEnddataisCurrent(String enddataisCurrent) {
                    this.enddataisCurrent = enddataisCurrent;
                }

                public String getEnddata() {
                    return enddata;
                }

                public void setEnddata(String enddata) {
                    this.enddata = enddata;
                }

                public String getDtod() {
                    return dtod;
                }

                public void setDtod(String dtod) {
                    this.dtod = dtod;
                }

                public String getDtdesc() {
                    return dtdesc;
                }

                public void setDtdesc(String dtdesc) {
                    this.dtdesc = dtdesc;
                }

                public String getTechdbname() {
                    return techdbname;
                }

                public void setTechdbname(String techdbname) {
                    this.techdbname = techdbname;
                }

                public String getTechtablename() {
                    return techtablename;
                }

                public void setTechtablename(String techtablename) {
                    this.techtablename = techtablename;
                }

                public String getTechsqlmain() {
                    return techsqlmain;
                }

                public void setTechsqlmain(String techsqlmain) {
                    this.techsqlmain = techsqlmain;
                }

                public String getNdate() {
                    return ndate;
                }

                public void setNdate(String ndate) {
                    this.ndate = ndate;
                }

                public String getNdata1() {
                    return ndata1;
                }

                public void setNdata1(String ndata1) {
                    this.ndata1 = ndata1;
                }

                public String getNdata2() {
                    return ndata2;
                }

                public void setNdata2(String ndata2) {
                    this.ndata2 = ndata2;
                }

                public String getNdata3() {
                    return ndata3;
                }

                public void setNdata3(String ndata3) {
                    this.ndata3 = ndata3;
                }

                public String getNdata4() {
                    return ndata4;
                }

                public void setNdata4(String ndata4) {
                    this.ndata4 = ndata4;
                }

                public String getNdata5() {
                    return ndata5;
                }

                public void setNdata5(String ndata5) {
                    this.ndata5 = ndata5;
                }

                public String getNpredata() {
                    return npredata;
                }

                public void setNpredata(String npredata) {
                    this.npredata = npredata;
                }

                public String getNaddsubdata() {
                    return naddsubdata;
                }

                public void setNaddsubdata(String naddsubdata) {
                    this.naddsubdata = naddsubdata;
                }

                public String getNaddsubhundcore() {
                    return naddsubhundcore;
                }

                public void setNaddsubhundcore(String naddsubhundcore) {
                    this.naddsubhundcore = naddsubhundcore;
                }

                public String getDdate() {
                    return ddate;
                }

                public void setDdate(String ddate) {
                    this.ddate = ddate;
                }

                public String getDdata1() {
                    return Ddata1;
                }

                public void setDdata1(String Ddata1) {
                    this.Ddata1 = Ddata1;
                }

                public String getDdata2() {
                    return Ddata2;
                }

                public void setDdata2(String Ddata2) {
                    this.Ddata2 = Ddata2;
                }

                public String getDdata3() {
                    return Ddata3;
                }

                public void setDdata3(String Ddata3) {
                    this.Ddata3 = Ddata3;
                }

                public String getDdata4() {
                    return Ddata4;
                }

                public void setDdata4(String Ddata4) {
                    this.Ddata4 = Ddata4;
                }

                public String getDdata5() {
                    return Ddata5;
                }

                public void setDdata5(String Ddata5) {
                    this.Ddata5 = Ddata5;
                }

                public String getDpredata() {
                    return dpredata;
                }

                public void setDpredata(String dpredata) {
                    this.dpredata = dpredata;
                }

                public String getDaddsubdata() {
                    return daddsubdata;
                }

                public void setDaddsubdata(String daddsubdata) {
                    this.daddsubdata = daddsubdata;
                }

                public String getDaddsubhundcore() {
                    return daddsubhundcore;
                }

                public void setDaddsubhundcore(String daddsubhundcore) {
                    this.daddsubhundcore = daddsubhundcore;
                }

                public String getSYear() {
                    return SYear;
                }

                public void setSYear(String SYear) {
                    this.SYear = SYear;
                }

                public String getEYear() {
                    return EYear;
                }

                public void setEYear(String EYear) {
                    this.EYear = EYear;
                }

                public String getIsbuy() {
                    return isbuy;
                }

                public void setIsbuy(String isbuy) {
                    this.isbuy = isbuy;
                }

                /**
                 * Returns the leaf list reference, or null when no children were set.
                 */
                public List<SubResultsBeanXx> getSubResults() {
                    return SubResults;
                }

                /**
                 * Stores the given leaf list by reference, replacing any earlier list.
                 */
                public void setSubResults(List<SubResultsBeanXx> SubResults) {
                    this.SubResults = SubResults;
                }

                /**
                 * Leaf of the tree, with no child list. Apart from plain accessors it offers
                 * getMsg, a string derived from three of its fields.
                 */
                public static class SubResultsBeanXx implements Serializable {
                    private String ID;
                    /**
                     * sname, satt1 and satt2 feed getMsg. A change to how these values are encoded
                     * changes what that method returns.
                     */
                    private String sname;
                    private String scode;
                    private String sdbtype;
                    private String satt1;
                    private String satt2;
                    private String satt3;
                    private String aod;

                    /**
                     * Builds the result on every call from the current sname, satt1 and satt2, in
                     * that order. Each value goes through SystemUtil.decode2String, and the three
                     * results are joined with single spaces. scode, sdbtype, satt3 and aod are not
                     * used. For example, decoded values "a", "b" and "c" give "a b c". Nothing is
                     * cached, so a later setter call changes the next result.
                     * UnsupportedEncodingException is not caught here, so every caller must handle
                     * or declare it.
                     */
                    public String getMsg() throws UnsupportedEncodingException {
                        return SystemUtil.decode2String(sname) + " " + SystemUtil.decode2String(satt1) + " " + SystemUtil.decode2String(satt2);
                    }

                    public String getID() {
                        return ID;
                    }

                    public void setID(String ID) {
                        this.ID = ID;
                    }

                    public String getSname() {
                        return sname;
                    }

                    public void setSname(String sname) {
                        this.sname = sname;
                    }

                    public String getScode() {
                        return scode;
                    }

                    public void setScode(String scode) {
                        this.scode = scode;
                    }

                    public String getSdbtype() {
                        return sdbtype;
                    }

                    public void setSdbtype(String sdbtype) {
                        this.sdbtype = sdbtype;
                    }

                    public String getSatt1() {
                        return satt1;
                    }

                    public void setSatt1(String satt1) {
                        this.satt1 = satt1;
                    }

                    public String getSatt2() {
                        return satt2;
                    }

                    public void setSatt2(String satt2) {
                        this.satt2 = satt2;
                    }

                    public String getSatt3() {
                        return satt3;
                    }

                    public void setSatt3(String satt3) {
                        this.satt3 = satt3;
                    }

                    public String getAod() {
                        return aod;
                    }

                    public void setAod(String aod) {
                        this.aod = aod;
                    }
                }
            }
        }
    }
}
