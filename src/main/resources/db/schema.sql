-- Schema of the school ERP database (PostgreSQL): every table and column the program's SQL names.
-- Load into a fresh database (then seed.sql):
--   psql -v ON_ERROR_STOP=1 -h 127.0.0.1 -U postgres -d tgerp -f schema.sql
-- Rerunning it is harmless (IF NOT EXISTS throughout).
-- Types follow use: ids are bigint; columns summed, used in arithmetic, compared with numbers or kept
-- as sequence numbers are bigint or numeric; everything else is text, dates included (the program
-- writes and compares them as text), except the few date columns the SQL hands to date functions
-- (and trueguide.enquiry, which follows the program's own DDL for its enquiry tables).
-- Ids that an insert ... returning hands back, and a table's own id that no insert gives, are bigserial.
-- Every on conflict (...) target is a unique key; so is the key that refuses a repeated insert where the
-- caller reports error 9 as a duplicate.

CREATE SCHEMA IF NOT EXISTS trueguide;
CREATE SCHEMA IF NOT EXISTS trueguide_examcenter;
CREATE SCHEMA IF NOT EXISTS counselling;

CREATE TABLE IF NOT EXISTS counselling.neet_alloc (
    id bigserial PRIMARY KEY,
    branch text,
    cat text,
    college text,
    fees text,
    rank bigint,
    trade text,
    year text
);
CREATE TABLE IF NOT EXISTS trueguide.allmtbl (
    contactno text,
    corpid bigint,
    domainid bigint,
    instid bigint,
    name text,
    sectorid bigint,
    status text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.analysechemetuples (
    tupleid bigserial PRIMARY KEY,
    grade text,
    high text,
    instid bigint,
    low text,
    schemeid bigint,
    UNIQUE (schemeid, grade)
);
CREATE TABLE IF NOT EXISTS trueguide.analyseschemetbl (
    schemeid bigserial PRIMARY KEY,
    instid bigint,
    schname text,
    UNIQUE (instid, schname)
);
CREATE TABLE IF NOT EXISTS trueguide.audiencetype (
    audiencetype text
);
CREATE TABLE IF NOT EXISTS trueguide.billheaddemandtbl (
    demandid bigserial PRIMARY KEY,
    amcamt text,
    amcprec text,
    biltype text,
    dmd_stat text,
    extdays text DEFAULT '0',
    frstpay text,
    headid bigint,
    lastdate text,
    nextdate text,
    priceperstud text,
    studcnt text,
    totamt text,
    yearid bigint,
    UNIQUE (headid, yearid)
);
CREATE TABLE IF NOT EXISTS trueguide.casecattbl (
    id bigserial PRIMARY KEY,
    cat text,
    instid bigint,
    UNIQUE (instid, cat)  -- a repeat is refused: "Duplicate Entry Not Allowed" (Record_Management)
);
CREATE TABLE IF NOT EXISTS trueguide.caseworkertbl (
    id bigserial PRIMARY KEY,
    desig text,
    instid bigint,
    name text,
    UNIQUE (instid, name, desig)  -- a repeat is refused: "Duplicate Entry Not Allowed" (Record_Management)
);
CREATE TABLE IF NOT EXISTS trueguide.copotbl (
    copoid bigserial PRIMARY KEY,
    batchid bigint,
    coid text,  -- text: holds tindextbl.co (CO_PO_Mapping)
    instid bigint,
    key text,
    poid bigint,
    priority text,
    UNIQUE (key)
);
CREATE TABLE IF NOT EXISTS trueguide.dlibleaftbl (
    lid bigserial PRIMARY KEY,
    clssid bigint,
    dltype text,
    hlid bigint,
    leafename text,
    level text,
    status text,
    subid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.dliblnktbl (
    lnkid bigserial PRIMARY KEY,
    classid bigint,
    dltype text,
    lid bigint,
    link text,
    status text,
    subid bigint,
    title text
);
CREATE TABLE IF NOT EXISTS trueguide.enquiry (
    queryid bigserial PRIMARY KEY,
    "timestamp" timestamp without time zone,
    email_address text default 'NA',
    instid bigint default '-1',
    curtime timestamp without time zone,
    curepoch bigint default '-1',
    enqid bigint default '-1',
    batchid bigint default '-1',
    "key" text UNIQUE not null,
    queryrtype text default 'NA',
    admdt date,
    usrid bigint default '-1',
    admclassid bigint default '-1',
    cid bigint default '0',
    mobno text default 'NA',
    admitingstd text default 'NA',
    admstat bigint default '-1'
);
CREATE TABLE IF NOT EXISTS trueguide.examcentertbl (
    ecid bigserial PRIMARY KEY,
    capacity text,
    cid bigint,
    examcenter text
);
CREATE TABLE IF NOT EXISTS trueguide.examplacetbl (
    placeid bigserial PRIMARY KEY,
    cid bigint,
    instid bigint,
    place text
);
CREATE TABLE IF NOT EXISTS trueguide.examscheduletbl (
    exmschduleid bigserial PRIMARY KEY,
    classid bigint,
    date text,
    etime text,
    pasmarks text,
    stime text,
    subid bigint,
    totmarks text,
    uniexamid bigint,
    uniid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.google_anth_schema (
    colid bigserial PRIMARY KEY,
    colname text,
    descr text,
    tblname text
);
CREATE TABLE IF NOT EXISTS trueguide.google_enquiry_tbl (
    enqid bigserial PRIMARY KEY,
    cid bigint,
    formlink text,
    ftype text,
    sheet_id text,
    sheet_name text,
    status text,
    tblname text
);
CREATE TABLE IF NOT EXISTS trueguide.gstconsumetbl (
    hid bigint,
    prpoid bigint,
    status text,
    subtag text,
    subtagid bigint,
    transamt text,
    transdate text,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.gstschedtbl (
    gstscid bigserial PRIMARY KEY,
    fdate text,
    hid bigint,
    schedtag text,
    status text,
    tagid bigint,
    tagname text,
    tdate text,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.instmoduletbl (
    bindid bigserial PRIMARY KEY,
    instid bigint,
    modid bigint,
    usage text
);
CREATE TABLE IF NOT EXISTS trueguide.insttrainingstbl (
    id bigserial PRIMARY KEY,
    bindid bigint,
    eepoch bigint,
    etime text,
    instid bigint,
    inststafmob text,
    inststf text,
    mainmodid text,
    phase text,
    remark text,
    sepoch bigint,
    status text,
    stime text,
    submodid bigint,
    trndate text,
    usage text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.nonacademicunitinstlinktbl (
    nauilid bigserial PRIMARY KEY,
    linkedinstid bigint,
    nauinstid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.notireptbl (
    nid bigserial PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS trueguide.onlineexamanstbl (
    ans text,
    ansstat integer,
    batchid bigint,
    classid bigint,
    examid bigint,
    instid bigint,
    key text,
    marks text,
    oeqid bigint,
    rans text,
    secdesc text,
    studid bigint,
    UNIQUE (key)
);
CREATE TABLE IF NOT EXISTS trueguide.pactivitytbl (
    actid bigserial PRIMARY KEY,
    actname text,
    acttype text
);
CREATE TABLE IF NOT EXISTS trueguide.pactivitytsubtype (
    stid bigserial PRIMARY KEY,
    acttype text,
    subtype text
);
CREATE TABLE IF NOT EXISTS trueguide.padmintbl (
    hid bigserial PRIMARY KEY,
    cityid bigint,
    hname text,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.pclasstbl (
    classid bigserial PRIMARY KEY,
    classname text,
    next text,
    srno bigint,
    type text
);
CREATE TABLE IF NOT EXISTS trueguide.pdscitytbl (
    cityid bigserial PRIMARY KEY,
    cityname text
);
CREATE TABLE IF NOT EXISTS trueguide.pexamremarktbl (
    erid bigserial PRIMARY KEY,
    remark text
);
CREATE TABLE IF NOT EXISTS trueguide.pexamtbl (
    batchid bigint,
    examname text,
    instid bigint,
    maxmarks text,
    online text,
    classid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.pfeesreceiptparticularstbl (
    frpid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    ctype text,
    instid bigint,
    particulars text,
    showinstudapp text,
    srno bigint
);
CREATE TABLE IF NOT EXISTS trueguide.pfoodcategorytbl (
    categoryid bigserial PRIMARY KEY,
    category text,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.pinsttbl (
    instid bigserial PRIMARY KEY,
    address text,
    affiliatedto text,
    area text,
    certsrnosubmain text,
    cid bigint,
    contact text,
    dise text,
    email text,
    expiry text,
    formfilter text,
    groupid bigint DEFAULT -1,
    icontype text,
    inst_rmt_instid bigint,
    instname text,
    ip1 text,
    management text,
    notresp text,
    principal_name text,
    principal_no text,
    rcptbook text,
    regno text,
    repinstnamenoneng text,
    reportinstname text,
    societyname text,
    status text,
    stream text DEFAULT 'NA',
    tagid bigint,
    type text,
    uniid bigint,
    unittype text,
    web_pathid bigint,
    web_temp text,
    website text
);
CREATE TABLE IF NOT EXISTS trueguide.pitemtbl (
    itemid bigserial PRIMARY KEY,
    catid bigint,
    itemname text
);
CREATE TABLE IF NOT EXISTS trueguide.plibrarytbl (
    libid bigserial PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS trueguide.pmesstbl (
    messid bigserial PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS trueguide.popaymenttbl (
    dsc text,
    hid bigint,
    paymentdate text,
    prpoid bigint,
    transamt text,
    vendorid bigint,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.potbl (
    poid bigserial PRIMARY KEY,
    batchid bigint,
    instid bigint,
    po text,
    pono text
);
CREATE TABLE IF NOT EXISTS trueguide.projectstbl (
    prjid bigserial PRIMARY KEY,
    domain bigint,
    dsc text,
    instid bigint,
    key text,
    nature text,
    posting text,
    practical text,
    secid bigint,
    title text
);
CREATE TABLE IF NOT EXISTS trueguide.prpotbl (
    prpoid bigserial PRIMARY KEY,
    budget text DEFAULT '0',
    dsc text,
    gst text,
    hid bigint,
    prdate text,
    realamt text,
    remaining text,
    status text DEFAULT '0',
    vendorid bigint,
    verticle text,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.prpovendtbl (
    prpovendid bigserial PRIMARY KEY,
    gst text,
    invoiceamt text,
    invoicedsc text,
    invoicepath text,
    prdate text,
    prpoid bigint,
    remaining text,
    status text,
    vendorid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.pstudinfoheadtbl (
    colum text,
    head text,
    htype text,
    isinusertbl text
);
CREATE TABLE IF NOT EXISTS trueguide.psubtbl (
    subid bigserial PRIMARY KEY,
    classid bigint,
    deptid bigint,
    isgrade text DEFAULT '0',
    linkedsubid bigint,
    mergesubid bigint,
    ord bigint,
    shortname text,
    subcat text,
    subcode text,
    subjoin text,
    subname text,
    subtype text,
    type text
);
CREATE TABLE IF NOT EXISTS trueguide.psubtypefrequencytbl (
    frequency text
);
CREATE TABLE IF NOT EXISTS trueguide.punittbl (
    unitid bigserial PRIMARY KEY,
    multiplier text,
    unit text
);
CREATE TABLE IF NOT EXISTS trueguide.sheetbindtbl (
    centerid bigint,
    exmid bigint,
    shedid bigint,
    sheetid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.sheettbl (
    subtopicid bigint,
    topicid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.studexamaggrtbl (
    batchid bigint,
    classid bigint,
    examid bigint,
    grade text,
    instid bigint,
    perc text,
    schemeid bigint,
    secdesc text,
    studid bigint,
    subid bigint,
    UNIQUE (studid, examid, classid, secdesc, subid, instid, batchid, schemeid)
);
CREATE TABLE IF NOT EXISTS trueguide.studprojectstbl (
    batchid bigint,
    corpid bigint,
    eddate text,
    guideid bigint,
    instid bigint,
    key text,
    prjid bigint,
    status text,
    stdate text,
    studid bigint,
    uid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.studqmrkstbl (
    instid bigint,
    subid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.studsubindexanalysistbl (
    batchid bigint,
    classid bigint,
    examid bigint,
    grade text,
    indexid bigint,
    instid bigint,
    perc text,
    schemeid bigint,
    secdesc text,
    studid bigint,
    subid bigint,
    subindexid bigint,
    UNIQUE (studid, instid, examid, classid, subid, batchid, subindexid, indexid, schemeid)
);
CREATE TABLE IF NOT EXISTS trueguide.subindexanalysistbl (
    batchid bigint,
    classid bigint,
    examid bigint,
    grade text,
    indexid bigint,
    instid bigint,
    perc text,
    schemeid bigint,
    secdesc text,
    subid bigint,
    subindexid bigint,
    UNIQUE (instid, examid, classid, subid, batchid, subindexid, indexid, schemeid)
);
CREATE TABLE IF NOT EXISTS trueguide.syldatatbl (
    sdtid bigserial PRIMARY KEY,
    classid bigint,
    ctype text,
    fname text,
    indx text,
    instid bigint,
    islink text,
    subid bigint,
    subindexid bigint,
    teacherid bigint,
    upldate text,
    upltime text,
    visible text
);
CREATE TABLE IF NOT EXISTS trueguide.tacademicnotificationtbl (
    nid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    ctype text,
    epoch bigint,
    info text,
    instid bigint,
    ndate text,
    nfrom text,
    nfromname text,
    nfromuid bigint,
    ntorole text,
    ntouid bigint,
    ntype text,
    secdesc text,
    status text,
    studid bigint,
    type numeric
);
CREATE TABLE IF NOT EXISTS trueguide.tacdmemployeeattendencetbl (
    aeaid bigserial PRIMARY KEY,
    attdate text,
    flexible text,
    instid bigint,
    leave numeric,
    leavetype text,
    pattrn text,
    status text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tactivitytbl (
    actid bigserial PRIMARY KEY,
    activityhead text,
    instid bigint,
    UNIQUE (instid, activityhead)
);
CREATE TABLE IF NOT EXISTS trueguide.tactunittbl (
    cid bigint,
    instid bigint,
    tactid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tadmincategorytbl (
    categoryid bigserial PRIMARY KEY,
    category text,
    hid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tadmissioninfoheadtbl (
    colum text,
    defval text,
    head text,
    htype text,
    instid bigint,
    isinusertbl text,
    srno bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tagtbl (
    tagid bigserial PRIMARY KEY,
    tag text,
    UNIQUE (tag)
);
CREATE TABLE IF NOT EXISTS trueguide.tapprslheadtbl (
    headid bigserial PRIMARY KEY,
    head text,
    instid bigint,
    UNIQUE (instid, head)  -- a repeat is refused: "Head Already Exist" (Appraisal)
);
CREATE TABLE IF NOT EXISTS trueguide.tapprslmanagertbl (
    managerid bigserial PRIMARY KEY,
    headid bigint,
    instid bigint,
    pfid bigint,
    userid bigint,
    UNIQUE (instid, pfid, headid, userid)  -- a repeat is refused: "Duplicate Entry Not Allowed" (Appraisal)
);
CREATE TABLE IF NOT EXISTS trueguide.tapprslprofileheadbinding (
    hpbindid bigserial PRIMARY KEY,
    headid bigint,
    instid bigint,
    pfid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tapprslprofstafftbl (
    profstafid bigserial PRIMARY KEY,
    instid bigint,
    profid bigint,
    status text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tapprslproftbl (
    pfid bigserial PRIMARY KEY,
    instid bigint,
    profile text,
    status text,
    UNIQUE (instid, profile)  -- a repeat is refused: "Profile Already Exist" (Appraisal)
);
CREATE TABLE IF NOT EXISTS trueguide.tapprslstaffgoaltbl (
    goalid bigserial PRIMARY KEY,
    date text,
    gengoal text,
    headbindid bigint,
    headid bigint,
    instid bigint,
    manager text,
    mdate text DEFAULT '0001-01-01',
    musrid bigint,
    pfid bigint,
    remark text,
    status text,
    swgoal text,
    termid bigint,
    usrid bigint,
    UNIQUE (usrid, termid, headid, pfid, instid)
);
CREATE TABLE IF NOT EXISTS trueguide.tapprsltermtbl (
    termid bigserial PRIMARY KEY,
    activestat text DEFAULT '2',
    batch text,
    batchid bigint,
    edate text,
    goallastdate text,
    instid bigint,
    sdate text,
    term text,
    UNIQUE (instid, batchid, term)  -- a repeat is refused: "Term Already Exist" (Appraisal)
);
CREATE TABLE IF NOT EXISTS trueguide.tattendencetbl (
    attdate text,
    attserial text,
    batchid bigint,
    classid bigint,
    ctype text,
    div text,
    instid bigint,
    rollno text,
    secdesc text,
    status text,
    studid bigint,
    timetblid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tattendstat (
    attdate text,
    batchid bigint,
    classid bigint,
    ctype text,
    div text,
    instid bigint,
    secdesc text,
    teacherid bigint,
    timetblid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tauthentication (
    cid bigint,
    password text,
    role text
);
CREATE TABLE IF NOT EXISTS trueguide.tbatchtbl (
    batchid bigserial PRIMARY KEY,
    confrombatchid bigint,
    convto text,
    convtobatchid bigint,
    frmdt text,
    gformadm text,
    instid bigint,
    next bigint,  -- holds a batchid or 0/-1
    openingbalance text DEFAULT '0',
    openingbalbannk text DEFAULT '0',
    prev bigint,  -- holds a batchid (RPBalsheetNew) or a 1/-1 flag
    srno bigint,
    status numeric,
    tlldt text,
    year text,
    yrtype text
);
CREATE TABLE IF NOT EXISTS trueguide.tbill_head_bind_tbl (
    bindid bigserial PRIMARY KEY,
    headid bigint,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tbill_head_tbl (
    headid bigserial PRIMARY KEY,
    billtype text,
    cid bigint,
    head text,
    status text
);
CREATE TABLE IF NOT EXISTS trueguide.tbillhedpaymenttbl (
    payid bigserial PRIMARY KEY,
    amount numeric,  -- a payment amount (summed by the billing screens)
    chqno text,
    date text,
    deduct_desc text,
    deduction text,
    demandid bigint,
    depac text,
    des text,
    paytyp text,
    rem text,
    txnno text
);
CREATE TABLE IF NOT EXISTS trueguide.tbillyeartbl (
    id bigserial PRIMARY KEY,
    edate text,
    sdate text,
    year text
);
CREATE TABLE IF NOT EXISTS trueguide.tbookborrowtbl (
    bindid bigint,
    libid bigint,
    secdesc text,
    status text,
    userid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tbookcategorytbl (
    tbookcatid bigserial PRIMARY KEY,
    bookcategoryname text,
    libid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tbustbl (
    busid bigserial PRIMARY KEY,
    busnum text,
    capacity text,
    instid bigint,
    mileage text
);
CREATE TABLE IF NOT EXISTS trueguide.tcentertbl (
    cid bigserial PRIMARY KEY,
    cetername text,
    hide text,
    rmt_cid bigint,
    rmt_ip text,
    status text
);
CREATE TABLE IF NOT EXISTS trueguide.tcertificatedescpttbl (
    certtype text,
    description text,
    formatid bigint,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tcertificatefonttbl (
    certtype text,
    font text,
    instid bigint,
    instnamefont text,
    opacity text,
    UNIQUE (instid, certtype)
);
CREATE TABLE IF NOT EXISTS trueguide.tcertificateformattbl (
    formatid bigserial PRIMARY KEY,
    certtype text,
    format text,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tclasectbl (
    clasecid bigserial PRIMARY KEY,
    batch text,
    batchid bigint,
    classid bigint,
    ctype numeric,
    formed text,
    instid bigint,
    secdesc text,
    visible text
);
CREATE TABLE IF NOT EXISTS trueguide.tclerklibrarytbl (
    clerkid bigint,
    libid bigint,
    library text,
    maininstid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tclerkmesstbl (
    clerkid bigint,
    maininstid bigint,
    mess text,
    messid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tclerktbl (
    clerkrid bigserial PRIMARY KEY,
    advid bigint,
    demoname text,
    instid bigint,
    islvapp text,
    level text,
    status text,
    superusr text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tconceptbindtbl (
    classid bigint,
    concept text,
    conceptid bigint,
    indexid bigint,
    instid bigint,
    key text,
    oder bigint,
    sdtid bigint,
    subid bigint,
    subindexid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tconcepttbl (
    conceptid bigserial PRIMARY KEY,
    classid bigint,
    concept text,
    indexid bigint,
    instid bigint,
    srno bigint,
    subid bigint,
    subindexid bigint,
    teacherid bigint,
    visible numeric
);
CREATE TABLE IF NOT EXISTS trueguide.tconsenttbl (
    condate text,
    conteacherid bigint,
    instid bigint,
    secdesc text,
    status text,
    subid bigint,
    subject text,
    timetblid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tconsoleattendencetbl (
    attdate text,
    batchid bigint,
    classid bigint,
    conattserail text,
    ctype text,
    div text,
    instid bigint,
    rollno text,
    secdesc text,
    status text,
    studid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tconsoleattendstattbl (
    attdate text,
    batchid bigint,
    classid bigint,
    ctype text,
    div text,
    instid bigint,
    secdesc text
);
CREATE TABLE IF NOT EXISTS trueguide.tcorporatetbl (
    cid bigserial PRIMARY KEY,
    corname text,
    domainid bigint,
    domainname text,
    instid bigint,
    sectorid bigint,
    sectorname text
);
CREATE TABLE IF NOT EXISTS trueguide.tdailyactivities (
    actid bigint,
    corpid bigint,
    dact bigserial PRIMARY KEY,
    dt text,
    dtls text,
    instid bigint,
    shactid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tdailyactivitiesstud (
    dacdt text,
    dact bigint,
    instid bigint,
    key text,
    remark text,
    studid bigint,
    uid bigint,
    UNIQUE (key)
);
CREATE TABLE IF NOT EXISTS trueguide.tdboytbl (
    dbid bigserial PRIMARY KEY,
    hid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tdocreqtbl (
    batchid bigint,
    classid bigint,
    date text,
    doctype text,
    instid bigint,
    key text,
    status text,
    usrid bigint,
    UNIQUE (key)
);
CREATE TABLE IF NOT EXISTS trueguide.tdoitemtbl (
    doitemid bigserial PRIMARY KEY,
    cgst text DEFAULT '0',
    cgstamt text DEFAULT '0',
    descrption text,
    doid bigint,
    gstamt text DEFAULT '0',
    gsttype text DEFAULT '0',
    itemcost numeric,
    itemid bigint,
    itemname text,
    pkgid bigint,
    quantity numeric,
    sgst text DEFAULT '0',
    sgstamt text DEFAULT '0'
);
CREATE TABLE IF NOT EXISTS trueguide.tdomaintbl (
    did bigserial PRIMARY KEY,
    domainname text,
    sectorid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tdotbl (
    doid bigserial PRIMARY KEY,
    amtrcvd text,
    cgst text DEFAULT '0',
    contact text,
    darea text,
    dcity text,
    dcityid bigint,
    delchrg text,
    dhno text,
    dlandmark text,
    docost text,
    dodate text,
    dotime text,
    dstreet text,
    fchef text,
    fdboy text,
    fid bigint,
    gst numeric DEFAULT 0,
    gstclaimstat text DEFAULT '0',
    hcontact text,
    hid bigint,
    hmid bigint,
    hmusrid bigint,
    hotelname text,
    lat text,
    long text,
    name text,
    orderrsc text,
    ordertype text,
    reqvc text,
    rsrtime text,
    rsrvdate text,
    seatno text,
    sgst text DEFAULT '0',
    status text,
    subtag text DEFAULT 'NA',
    subtagid bigint DEFAULT -1,
    tableno text,
    tagid bigint DEFAULT -1,
    tagname text DEFAULT 'NA',
    usrid bigint,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.tdriverroutetbl (
    driverrouteid bigserial PRIMARY KEY,
    busid bigint,
    busnum text,
    capacity text,
    distancetofro numeric,
    driverid bigint,
    dt text,
    instid bigint,
    mileage text,
    routid bigint,
    status text DEFAULT '1',
    tripfrom text,
    tripto text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tefforttbl (
    fid bigserial PRIMARY KEY,
    date text,
    instid bigint,
    remark text,
    smodid bigint,
    trainid bigint,
    usrid bigint,
    UNIQUE (instid, smodid, usrid, trainid, date)
);
CREATE TABLE IF NOT EXISTS trueguide.tempcategorytoelclallotcount (
    category text,
    cid bigint,
    clcount text,
    elcount text
);
CREATE TABLE IF NOT EXISTS trueguide.tempinsttagtbl (
    instid bigint,
    tag text
);
CREATE TABLE IF NOT EXISTS trueguide.tempsalprofiletbl (
    payprofid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tempslottimetbl (
    estid bigserial PRIMARY KEY,
    graceinmntsfullday text,
    graceinmntshalfday text,
    hrs text,
    instid bigint,
    intime text,
    outtime text
);
CREATE TABLE IF NOT EXISTS trueguide.tenqfollowuptbl (
    details text,
    enquiryid bigint,
    followupdt text,
    instid bigint,
    nextfollowdt text,
    telecallerid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tenquirytbl (
    enquiryid bigserial PRIMARY KEY,
    cid bigint,
    coarsename text,
    dob text,
    enqstat text,
    enquirydate text,
    gender text,
    instid bigint,
    nextfollowdt text,
    remark text,
    studmobno text,
    studname text,
    telecallerid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.teqntbl (
    schemeid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.texamqptbl (
    classid bigint,
    examname text,
    fname text,
    instid bigint,
    subid bigint,
    upldate text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.texamscheduletbl (
    exshedid bigserial PRIMARY KEY,
    batchid bigint,
    dqpid bigint,
    ecid bigint,
    etime text,
    examcenter text,
    examname text,
    exgfid bigint,
    exmdate text,
    online text,
    passing_mrks text,
    qpid bigint,
    specificlnk text,
    stime text,
    tot_mrks text,
    ziplnk text,
    tagid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.texamtbl (
    examid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    ctype text,
    etime text,
    examname text,
    exdate text,
    instid bigint,
    onletime text,
    onlexdate text,
    online numeric,
    onlstime text,
    passingmarks text,
    secdesc text,
    status numeric,
    stime text,
    subdiv text,
    subid bigint,
    totmarks numeric  -- copied into tstudmarkstbl.totmarks, which is summed
);
CREATE TABLE IF NOT EXISTS trueguide.tfeeparticulartagtbl (
    cid bigint,
    tag text
);
CREATE TABLE IF NOT EXISTS trueguide.tfeesprofiletbl (
    profid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    ctype text,
    freezstat text,
    instid bigint,
    maininstid bigint,
    profile text,
    proftype text,
    ptype text,
    status text
);
CREATE TABLE IF NOT EXISTS trueguide.tfiletbl (
    fileid bigserial PRIMARY KEY,
    category text,
    date text,
    filename text,
    fileno text,
    instid bigint,
    person text
);
CREATE TABLE IF NOT EXISTS trueguide.tfullelencashmenttbl (
    batchid bigint,
    instid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tgcustomizationtbl (
    custid bigserial PRIMARY KEY,
    assignee text DEFAULT '-1',
    cid bigint,
    confdt text,
    custstat text DEFAULT '-1',
    delvdt text,
    delveddt text,
    descr text,
    exptimemnts text DEFAULT '-1',
    extendeddel text,
    opendt text,
    pickdt text
);
CREATE TABLE IF NOT EXISTS trueguide.tgformexamenrollmenttbl (
    exgfid bigserial PRIMARY KEY,
    cid bigint,
    examname text,
    formlnk text,
    sheet_id text
);
CREATE TABLE IF NOT EXISTS trueguide.tgformtomaininstidtbl (
    cid bigint,
    enqid bigint,
    maininstid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tgmodules (
    modid bigserial PRIMARY KEY,
    def_phase text,
    main_module text,
    module text,
    srno bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tgradeschemetbl (
    gscid bigserial PRIMARY KEY,
    gradetype text,
    instid bigint,
    schemename text
);
CREATE TABLE IF NOT EXISTS trueguide.tgradestbl (
    gid bigserial PRIMARY KEY,
    cond text,
    grade text,
    gremark text,
    gscid bigint,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tgresoursetbl (
    stafftype text,
    status text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tgresourseusertbl (
    usrid bigserial PRIMARY KEY,
    usrname text
);
CREATE TABLE IF NOT EXISTS trueguide.tgrosssalslabtbl (
    slabid bigserial PRIMARY KEY,
    basicdaeq text,
    instid bigint,
    slabcond text,
    status text
);
CREATE TABLE IF NOT EXISTS trueguide.tgstaffinstidtbl (
    instid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.theadtblverstile (
    headid bigserial PRIMARY KEY,
    equation text,
    headname text,
    indvrprt text,
    indvtothead text,
    ord bigint,
    schemeid bigint,
    subid bigint,
    tothead text,
    totmarks text,
    type text,
    UNIQUE (headname, subid, schemeid)
);
CREATE TABLE IF NOT EXISTS trueguide.thmtbl (
    hmid bigserial PRIMARY KEY,
    hid bigint,
    mode text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tholidays (
    id bigserial PRIMARY KEY,
    batchid bigint,
    dsc text,
    dt text,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.thostelstudattendencetbl (
    hsaid bigserial PRIMARY KEY,
    anyothrem text,
    bindid bigint,
    dt date,  -- date: TO_CHAR(dt, ...) in the hostel attendance screens
    hrid bigint,
    hwid bigint,
    instid bigint,
    key text,
    maininstid bigint,
    remark text,
    status text,
    studid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.thostelwingroomtbl (
    hrid bigserial PRIMARY KEY,
    capacity text,
    cid bigint,
    hwid bigint,
    remark text,
    room text
);
CREATE TABLE IF NOT EXISTS trueguide.thostelwingtbl (
    hwid bigserial PRIMARY KEY,
    cid bigint,
    wingname text
);
CREATE TABLE IF NOT EXISTS trueguide.thotelcategorytbl (
    category text,
    categoryid bigint,
    hid bigint,
    visible text
);
CREATE TABLE IF NOT EXISTS trueguide.thotelcusttbl (
    custtype text,
    hid bigint,
    status text,
    usrid bigint,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.tincomeheadstbl (
    cehid bigserial PRIMARY KEY,
    cid bigint,
    descr text,
    goesto text,
    head text,
    headid bigserial,
    headname text,
    headtype text,
    manual text,
    subcat text
);
CREATE TABLE IF NOT EXISTS trueguide.tindextbl (
    indexid bigserial PRIMARY KEY,
    classid bigint,
    co text DEFAULT 'NA',
    indexname text,
    instid bigint,
    srno bigint,
    subid bigint,
    teacherid bigint,
    visible numeric DEFAULT 1
);
CREATE TABLE IF NOT EXISTS trueguide.tinstbankbalancetbl (
    batchid bigint,
    instbnkid bigint,
    instid bigint,
    openingbal text
);
CREATE TABLE IF NOT EXISTS trueguide.tinstbankdetailstbl (
    instbnkid bigint,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tinstbanktbl (
    instbnkid bigserial PRIMARY KEY,
    accntno text,
    bankname text,
    ifsccode text,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tinstbatchtbl (
    instbatchid bigserial PRIMARY KEY,
    instbatch text,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tinstclasstbl (
    instclassid bigserial PRIMARY KEY,
    acdtfrom text,
    acdttill text,
    atttype text,
    batch text,
    batchid bigint,
    classid bigint,
    ctype text,
    formed text,
    frombatchid bigint,
    fromclassnext text,
    govtquota text,
    instbatch text,
    instbatchid bigint,
    instid bigint,
    intake text,
    mangmtquota text,
    next text,
    op text,
    pfromclass text,
    pfromclassid bigint,
    prevbatch text,
    updt text,
    visible text,
    vsbl text
);
CREATE TABLE IF NOT EXISTS trueguide.tinstdcstbl (
    instdcsid bigserial PRIMARY KEY,
    classid bigint,
    instid bigint,
    subid bigint,
    subjgroupinner text,
    subjgroupouter text,
    subtype numeric,
    weekclasses text
);
CREATE TABLE IF NOT EXISTS trueguide.tinstincmheaddefaultvals (
    iihdvid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    defamount text,
    head text,
    headid bigint,
    instid bigint,
    isheader text,
    maininstid bigint,
    secdesc text
);
CREATE TABLE IF NOT EXISTS trueguide.tinstincmheadstbl (
    ihid bigserial PRIMARY KEY,
    cehid bigint,
    chead text,
    cid bigint,
    descr text,
    goesto text,
    head text,
    headid bigint,
    instid bigint,
    manual text,
    priority bigint,
    showinstudapp text,
    subcat text,
    tag text,
    type text,
    visible text
);
CREATE TABLE IF NOT EXISTS trueguide.tinstincmliabilitytbl (
    iltid bigserial PRIMARY KEY,
    accountno text,
    amount numeric,
    bankname text,
    batchid bigint,
    cehid bigint,
    chead text,
    cid bigint,
    classid bigint,
    clerkid bigint,
    ctcid bigint,
    del text DEFAULT '0',
    dt date,
    enttype numeric,
    head text,
    headid bigint,
    instid bigint,
    jtransid bigint,
    mode text,
    nonacademicinstid bigint,
    oentry text DEFAULT '0',
    othpayer text,
    particular text,
    payerid bigint,
    payertype text,
    payprofid bigint,
    payroll text DEFAULT '-1',
    pfeesid bigint,
    prev text,
    profid bigint DEFAULT -1,
    secdesc text,
    shtype text,
    slotid bigint,
    spid bigint,
    studid bigint,
    transid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tinstpayertbl (
    instid bigint,
    payername text
);
CREATE TABLE IF NOT EXISTS trueguide.tinstrecieptbookstbl (
    irbid bigserial PRIMARY KEY,
    batchid bigint,
    count text,
    enttype text,
    instid bigint,
    instn text,
    maininstid bigint,
    rcptbkheader text,
    rcptbook text,
    subinstid bigint,
    tag text
);
CREATE TABLE IF NOT EXISTS trueguide.tinventcategorytbl (
    catid bigserial PRIMARY KEY,
    categoryname text,
    hid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tinventvendertbl (
    venderid bigserial PRIMARY KEY,
    vcity text,
    vcontact text,
    vendername text,
    vshopname text
);
CREATE TABLE IF NOT EXISTS trueguide.titemdetailstbl (
    itmdtlid bigserial PRIMARY KEY,
    brandname text DEFAULT 'NA',
    dop text DEFAULT '01-01-1000',
    itemid bigint,
    key text,
    location text DEFAULT 'NA',
    maintanacedate text DEFAULT '01-01-1000',
    maintcharge numeric DEFAULT 0,
    mentainance text DEFAULT '-1',
    srno bigint,
    stockid bigint,
    usagestat text DEFAULT 'NA',
    workingcond text DEFAULT 'NA'
);
CREATE TABLE IF NOT EXISTS trueguide.titempackagetbl (
    pkgid bigserial PRIMARY KEY,
    descrption text,
    hid bigint,
    itemcost text,
    pitemid bigint,
    qty text,
    status text,
    unit text,
    unitid bigint,
    unitmultiplier text
);
CREATE TABLE IF NOT EXISTS trueguide.titemtbl (
    itemid bigserial PRIMARY KEY,
    categoryid bigint,
    cgst text DEFAULT '0',
    gsttype text DEFAULT '0',
    hid bigint,
    itemcost text,
    itemname text,
    mesure text,
    nature text,
    pitemid bigint,
    sgst text DEFAULT '0',
    state text,
    status text,
    type text
);
CREATE TABLE IF NOT EXISTS trueguide.tjobdrivetbl (
    driveid bigserial PRIMARY KEY,
    corpoid bigint,
    drivedate text,
    drivename text,
    instid bigint,
    jobid bigint,
    sectorid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tjobpostingtbl (
    jobid bigserial PRIMARY KEY,
    corpid bigint,
    criteria text,
    dt text,
    instid bigint,
    jd text,
    opp text,
    package text,
    status text,
    title text
);
CREATE TABLE IF NOT EXISTS trueguide.tjobskilltbl (
    jobid bigint,
    js bigserial PRIMARY KEY,
    key text,
    skillid bigint,
    UNIQUE (key)  -- a repeat binding is refused: "Already Binded.."; key = skillid-jobid
);
CREATE TABLE IF NOT EXISTS trueguide.tlctcadmserialtbl (
    ltaid bigserial PRIMARY KEY,
    batchid bigint,
    certtype text,
    cid bigint,
    count text,
    instid bigint,
    instn text,
    instn2 text,
    status text,
    tag text
);
CREATE TABLE IF NOT EXISTS trueguide.tleaveconsenttbl (
    batchid bigint,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tleaveencashmenttbl (
    leid bigserial PRIMARY KEY,
    batchid bigint,
    encashmentamount text,
    encashmentleavecount text,
    enstatus text,
    instid bigint,
    usrid bigint,
    UNIQUE (instid, usrid, batchid)
);
CREATE TABLE IF NOT EXISTS trueguide.tleavestattbl (
    appstat text,
    batchid bigint,
    instid bigint,
    leavetype text,
    status text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tleavetypetbl (
    leavetypeid bigserial PRIMARY KEY,
    leavetype text
);
CREATE TABLE IF NOT EXISTS trueguide.tledgerperiodtbl (
    lpid bigserial PRIMARY KEY,
    batchid bigint,
    fromdt text,
    instid bigint,
    tilldt text,
    ttdays text
);
CREATE TABLE IF NOT EXISTS trueguide.tlibraryatttbl (
    attid bigserial PRIMARY KEY,
    attdate text,
    bindid bigint,
    isstaf text,
    libid bigint,
    mainunitid bigint,
    UNIQUE (bindid, libid, isstaf, attdate, mainunitid)
);
CREATE TABLE IF NOT EXISTS trueguide.tliveconflinktbl (
    lvlid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    cnt bigint DEFAULT 0,  -- counter: set cnt = (select cnt ...) + 1
    ctype text,
    div text,
    embedinapp text,
    instid bigint,
    key text,
    link text,
    linktime text,
    livetime text,
    sbdate text,
    secdesc text,
    subid bigint,
    teacherid bigint,
    timetblid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tliveconfstudattendtbl (
    cnt text,
    livetime text,
    sbdate text,
    studid bigint,
    timetblid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tmanagementtbl (
    cid bigint,
    status text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tmanualheadbalancetbl (
    amount text,
    batchid bigint,
    enttype text,
    goesto text,
    head text,
    headid bigint,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tmarksrangeschemetbl (
    strid bigserial PRIMARY KEY,
    instid bigint,
    strname text
);
CREATE TABLE IF NOT EXISTS trueguide.tmarksrangestbl (
    id bigserial PRIMARY KEY,
    cond text,
    instid bigint,
    strid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tmessitemcattbl (
    catid bigserial PRIMARY KEY,
    catname text,
    consumable text,
    instid bigint,
    prev text
);
CREATE TABLE IF NOT EXISTS trueguide.tmessitemdetailstbl (
    detailid bigserial PRIMARY KEY,
    damage numeric DEFAULT 0,
    date text,
    deadstock numeric DEFAULT 0,
    gst text,
    id bigint,
    instid bigint,
    itemid bigint,
    location text,
    prev text,
    price numeric,
    sellingprice numeric,
    sold text,
    state text,
    vendor text
);
CREATE TABLE IF NOT EXISTS trueguide.tmessitemtbl (
    itemid bigserial PRIMARY KEY,
    category text,
    consumable text,
    instid bigint,
    item text,
    prev text,
    sellable text,
    unit text
);
CREATE TABLE IF NOT EXISTS trueguide.tmessitemtranstbl (
    id bigserial PRIMARY KEY,
    billno text,
    date date,  -- date: compared with CURRENT_DATE in Mess_Item_Stock_new
    enttype text,
    epoch bigint,
    gst text,
    instid bigint,
    itemid bigint,
    onissue text DEFAULT '0',
    osissue text DEFAULT '0',
    prev text,
    price text,
    qty numeric,
    sell_price text,
    state text,
    vendor text
);
CREATE TABLE IF NOT EXISTS trueguide.tonexmquestbl (
    batchid bigint,
    classid bigint,
    div text,
    examid bigint,
    instid bigint,
    oeqid bigint,
    secdesc text,
    subid bigint,
    UNIQUE (examid, oeqid, classid, secdesc, batchid, subid, instid, div)
);
CREATE TABLE IF NOT EXISTS trueguide.tonlnexmqtbl (
    oeqid bigserial PRIMARY KEY,
    ans text,
    anspath text,
    anstxt text,
    classid bigint,
    indexid bigint,
    instid bigint,
    level text,
    marks integer DEFAULT 1,
    noop text,
    op1 text,
    op1path text DEFAULT 'NA',
    op2 text,
    op2path text DEFAULT 'NA',
    op3 text,
    op3path text DEFAULT 'NA',
    op4 text,
    op4path text DEFAULT 'NA',
    orient text,
    qs text,
    qspath text DEFAULT 'NA',
    qtype text,
    srno bigint,
    subid bigint,
    subindexid bigint,
    teacherid bigint,
    usrid bigint,
    visible text DEFAULT '1'
);
CREATE TABLE IF NOT EXISTS trueguide.tpayerbanktbl (
    pbid bigserial PRIMARY KEY,
    pyrbank text
);
CREATE TABLE IF NOT EXISTS trueguide.tpayrollprofiletbl (
    payprofid bigserial PRIMARY KEY,
    freezstat text,
    instid bigint,
    profile text,
    status text
);
CREATE TABLE IF NOT EXISTS trueguide.tprivinsttbl (
    id bigserial PRIMARY KEY,
    clerkid bigint,
    instid bigint,
    privilege text,
    studview text
);
CREATE TABLE IF NOT EXISTS trueguide.tprivlgtbl (
    privid bigserial PRIMARY KEY,
    clerkid bigint,
    privilege text
);
CREATE TABLE IF NOT EXISTS trueguide.tproffeestructuretbl (
    pfeesid bigserial PRIMARY KEY,
    amount text,
    classid bigint,
    instid bigint,
    maininstid bigint,
    particular text,
    priority bigint DEFAULT -1,
    profid bigint,
    srno bigint,
    tag text DEFAULT 'NA'
);
CREATE TABLE IF NOT EXISTS trueguide.tquestiontoconceptbindtbl (
    classid bigint,
    concept text,
    conceptid bigint,
    indexid bigint,
    instid bigint,
    key text,
    oeqid bigint,
    subid bigint,
    subindexid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tquotattiontbl (
    cid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.trecordtbl (
    rid bigserial PRIMARY KEY,
    caseworker text,
    date text,
    epoch bigint,
    fileid bigint,
    fileloc text,
    instid bigint,
    previd bigint,
    stat text,
    workstat text
);
CREATE TABLE IF NOT EXISTS trueguide.troomallocationtbl (
    ralocid bigserial PRIMARY KEY,
    checkin text,
    checkout text,
    citime text,
    cotime text,
    identy text,
    identyno text,
    roomno text,
    totalcost text
);
CREATE TABLE IF NOT EXISTS trueguide.troutestoptbl (
    rsid bigserial PRIMARY KEY,
    cost text,
    instid bigint,
    routid bigint,
    srcdistnc numeric,
    stop text
);
CREATE TABLE IF NOT EXISTS trueguide.troutetbl (
    routid bigserial PRIMARY KEY,
    distancetofro numeric,
    instid bigint,
    tripfrom text,
    tripto text
);
CREATE TABLE IF NOT EXISTS trueguide.tsaladddedamounttbl (
    sadaid bigserial PRIMARY KEY,
    amount numeric,  -- copied into feespaid / amount, which are summed
    batchid bigint,
    dt text,
    head text,
    instid bigint,
    instlmnt text,
    status text,
    tilldt text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tsalarypartculartbl (
    spid bigserial PRIMARY KEY,
    particular text,
    percstat text,
    stdval text,
    type text
);
CREATE TABLE IF NOT EXISTS trueguide.tsalperiodtbl (
    spid bigserial PRIMARY KEY,
    alias text,
    batchid bigint,
    fromdt text,
    instid bigint,
    lock text,
    roaster text,
    tilldt text,
    ttdays text
);
CREATE TABLE IF NOT EXISTS trueguide.tsalprofilestructuretbl (
    spsid bigserial PRIMARY KEY,
    particular text,
    payprofid bigint,
    percstat text,
    type text,
    val text
);
CREATE TABLE IF NOT EXISTS trueguide.tschemecondtbl (
    cond text,
    key text,
    UNIQUE (key)
);
CREATE TABLE IF NOT EXISTS trueguide.tschemesubdivfacttbl (
    batchid bigint,
    classid bigint,
    consrprt text,
    factor text,
    indvrprt text,
    instid bigint,
    op text,
    schemeid bigint,
    subid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tschemetbl (
    schemeid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    equation text,
    examname text,
    headname text,
    instid bigint,
    schemename text
);
CREATE TABLE IF NOT EXISTS trueguide.tschemetblverstile (
    schemeid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    examname text,
    instid bigint,
    schememarks text,
    schemename text,
    status text
);
CREATE TABLE IF NOT EXISTS trueguide.tscholarshiptbl (
    schid bigserial PRIMARY KEY,
    appdate text,
    bankname text,
    batchid bigint,
    chqdate text,
    chqno text,
    classid bigint,
    dispamount text,
    dispersestatus text,
    instid bigint,
    remamount text,
    sancamount text,
    sancdate text,
    sancstatus text,
    schtype text,
    secdesc text,
    studid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tsecdivisiontbl (
    secdivid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    ctype text,
    division text,
    instid bigint,
    secdesc text
);
CREATE TABLE IF NOT EXISTS trueguide.tsecttbl (
    sectorid bigserial PRIMARY KEY,
    sectorname text
);
CREATE TABLE IF NOT EXISTS trueguide.tsheetidtoinsttbl (
    stiid bigserial PRIMARY KEY,
    cid bigint,
    enqid bigint,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tsportcattbl (
    sportcatid bigserial PRIMARY KEY,
    category text,
    cid bigint,
    instid bigint,
    remark text,
    sportid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tsportstbl (
    sportid bigserial PRIMARY KEY,
    cid bigint,
    instid bigint,
    sportname text
);
CREATE TABLE IF NOT EXISTS trueguide.tstaffdetailsupdate (
    allowedit text,
    nainstid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstaffdpttbl (
    dpt text
);
CREATE TABLE IF NOT EXISTS trueguide.tstaffholidays (
    dt text,
    instid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstaffposttbl (
    postname text
);
CREATE TABLE IF NOT EXISTS trueguide.tstafftripstbl (
    stid bigserial PRIMARY KEY,
    aeaid bigint,
    epoch bigint,
    instid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstocktbl (
    stockid bigserial PRIMARY KEY,
    aproxcost text,
    aproxqty text,
    catid bigint,
    cost text,
    hid bigint,
    invoice text,
    itemid bigint,
    multiplier text,
    prpoid bigint,
    quantity text,
    status text,
    unit text,
    unitid bigint,
    unitname text
);
CREATE TABLE IF NOT EXISTS trueguide.tstudentexamremarktbl (
    batchid bigint,
    classid bigint,
    erid bigint,
    instid bigint,
    studid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudentroutetbl (
    studrouteid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    cost text,
    ctype text,
    instid bigint,
    rollno text,
    routid bigint,
    rsid bigint,
    secdesc text,
    stop text,
    studid bigint,
    tripfrom text,
    tripto text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudenttbl (
    studid bigserial PRIMARY KEY,
    admdate text,
    admno text,
    admstat text,
    advpay text,
    afps text,
    batch text,
    batchid bigint,
    classid bigint,
    couid bigint,
    ctype text DEFAULT '0',
    examseatno text,
    fbmsgtkn text,
    fbmsgtkn2 text,
    fbmsgtkn3 text,
    hostid bigint DEFAULT -1,
    incmno text,
    instid bigint,
    lastschl text,
    libid bigint DEFAULT -1,
    mentorusrid bigint DEFAULT -1,
    messid bigint DEFAULT -1,
    nonacademicinstid bigint,
    remark text,
    rollno text,
    roomid bigint DEFAULT -1,
    secdesc text,
    sportcatid bigint DEFAULT -1,
    sportid bigint DEFAULT -1,
    status numeric DEFAULT 1,
    subdiv text,
    subjgroup text,
    subjgroupid bigint,
    usnno text,
    usrid bigint,
    year text
);
CREATE TABLE IF NOT EXISTS trueguide.tstudfeesprofiletbl (
    batchid bigint,
    instid bigint,
    maininstid bigint,
    profid bigint,
    profile text,
    proftype text,
    ptype text,
    studid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudfeestbl (
    batchid bigint,
    instid bigint,
    profid bigint,
    proftype text,
    studid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudfeestranstbl (
    sftransid bigserial PRIMARY KEY,
    accountno text,
    bankname text,
    batchid bigint,
    chalanno text,
    checkdate text,
    checkno text,
    cid bigint,
    classid bigint,
    clerkid bigint,
    contra text,
    ctcid bigint,
    dddate text,
    ddno text,
    deduct text,
    del text DEFAULT '0',
    enttype numeric,
    feespaid numeric,
    head text,
    headtag text,
    hostid bigint,
    ifsccode text,
    instid bigint,
    lentry text,
    libid bigint,
    manualrcptno text,
    messid bigint,
    mode text DEFAULT 'NA',
    nonacademicinstid bigint,
    oentry text DEFAULT '0',
    othpayer text,
    payerbank text,
    payerid bigint,
    payertype text,
    payprofid bigint,
    payroll text DEFAULT '-1',
    pfeesid bigint,
    pgstat text,
    pgtype text,
    prcchrg numeric,
    prchg text,
    prev text,
    priority bigint,
    profid bigint,
    rcptno text,
    rcpttypeauto text,
    remark text,
    revsftransid bigint,
    schid bigint,
    scholarship text,
    scholtype text,
    secdesc text,
    shtype text,
    slotid bigint,
    spid bigint,
    studid bigint,
    transadjid bigint,
    transdate date,  -- date: date_trunc() in Income_expenses; others compare yyyy-MM-dd text
    transno text,
    usrid bigint,
    viapgt text
);
CREATE TABLE IF NOT EXISTS trueguide.tstudfeestransttbl (
    instid bigint,
    payerid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudfeestructuretbl (
    adjustedamount text,
    amount text,
    batchid bigint,
    classid bigint,
    ctype text,
    instid bigint,
    maininstid bigint,
    particulars text,
    pfeesid bigint,
    priority bigint,
    profid bigint,
    ptype text,
    remaining text,
    secdesc text,
    srno bigint,
    studid bigint,
    tag text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudhostelbindtbl (
    bindid bigserial PRIMARY KEY,
    date text,
    hostid bigint,
    instid bigint,
    maininstid bigint,
    roomid bigint,
    status text,
    usrid bigint,
    UNIQUE (usrid, instid, maininstid, hostid, roomid)
);
CREATE TABLE IF NOT EXISTS trueguide.tstudhwtbl (
    shwid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    corrected text,
    fname text,
    hwdt text,
    instid bigint,
    secdesc text,
    studid bigint,
    subid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudinfotbl (
    aadhar text,
    acctno text,
    adhruidno text,
    admitingstd text,
    admsnno text,
    age text,
    ageapprotn text,
    bankname text,
    belongtobpl text,
    bhagyalaxmibond text,
    bldgrp text,
    bmtcreqmt text,
    bplcardno text,
    caste text,
    category text,
    doa text,
    dob text,
    email text,
    fcaste text,
    fmobno text,
    fthradrhno text,
    fthremail text,
    fthrname text,
    fthrsubcaste text,
    gender text,
    handicap text,
    ifsc text,
    instid bigint,
    language text,
    loan numeric,
    lstsubstudied text,
    lstyearperc text,
    mcaste text,
    mediumofinst text,
    mmobno text,
    mobno text,
    mthradrhno text,
    mthremail text,
    mthrname text,
    mthrsubcaste text,
    mthrtng text,
    name text,
    nationality text,
    paddress text,
    pob text,
    prevclass text,
    prevschool text,
    prmntarea text,
    prmntcity text,
    prmntdist text,
    prmntlandmrk text,
    prvschcity text,
    prvschdist text,
    prvschpincode text,
    prvschs text,
    prvschstate text,
    prvschtluk text,
    prvschtype text,
    quota text,
    regno text,
    religion text,
    rte text,
    rteno text,
    section text,
    semester text,
    special text,
    stream text,
    stsno text,
    studid bigint,
    studpincode text,
    subcaste text,
    subcategory text,
    surname text DEFAULT '',
    tcdate text,
    tcno text,
    urbanrural text,
    usrid bigint,
    annualincome text,
    foccupation text,
    moccupation text,
    goccupation text,
    userphotolink text DEFAULT 'NA'
);
CREATE TABLE IF NOT EXISTS trueguide.tstudjobdrivetbl (
    driveid bigint,
    instid bigint,
    key text,
    studid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudlibbindtbl (
    bindid bigserial PRIMARY KEY,
    author text,
    bookname text,
    date text,
    duedate text,
    fine numeric,
    instid bigint,
    isstf text DEFAULT '0',
    issuedate text,
    libid bigint,
    maininstid bigint,
    returndate text,
    usrid bigint,
    UNIQUE (usrid, libid, instid, maininstid)
);
CREATE TABLE IF NOT EXISTS trueguide.tstudloantbl (
    loanid bigserial PRIMARY KEY,
    appdate text,
    batchid bigint,
    classid bigint,
    description text,
    dispamount text,
    instid bigint,
    loantype text,
    sancamount text,
    sancdate text,
    secdesc text,
    studid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudmarkstbl (
    adminid bigint,
    batchid bigint,
    classid bigint,
    ctype text,
    examid bigint,
    examname text,
    freez text DEFAULT '-1',
    instid bigint,
    marksobt numeric,
    perc text,
    resultstatus text,
    rollno text,
    secdesc text,
    studid bigint,
    subid bigint,
    subname text,
    teacherid bigint,
    totmarks numeric
);
CREATE TABLE IF NOT EXISTS trueguide.tstudsubjgroupstbl (
    ssgid bigserial PRIMARY KEY,
    classid bigint,
    instid bigint,
    sgroup text,
    srno bigint,
    subids text,
    subnames text
);
CREATE TABLE IF NOT EXISTS trueguide.tstudsubtbl (
    batchid bigint,
    classid bigint,
    ctype text,
    instid bigint,
    secdesc text,
    studid bigint,
    subid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tstudsyldocviewtbl (
    dur numeric,
    endepch numeric,
    stepch numeric,
    studid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tsubheadactivity (
    shactid bigserial PRIMARY KEY,
    actid bigint,
    activitysubhead text,
    instid bigint,
    key text,
    studdact text,
    UNIQUE (key)
);
CREATE TABLE IF NOT EXISTS trueguide.tsubindextbl (
    subindexid bigserial PRIMARY KEY,
    allotedmrks numeric,
    batid bigint,
    classid bigint,
    clssid bigint,
    indexid bigint,
    indexname text,
    instid bigint,
    obtainedmrks numeric,
    srno bigint,
    studentid bigint,
    subid bigint,
    subindex bigint,
    subindexname text,
    teacherid bigint,
    visible numeric DEFAULT 1
);
CREATE TABLE IF NOT EXISTS trueguide.tsubjectinnergrouptbl (
    classid bigint,
    groupname text,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tsubjectoutergroptbl (
    classid bigint,
    groupname text,
    instid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tsyllabusbindingtable (
    batchid bigint,
    classid bigint,
    div text,
    indexid bigint,
    indxtxt text,
    instid bigint,
    sbdate text,
    secdesc text,
    subid bigint,
    subindexid bigint,
    subindxtxt text,
    sylauto bigserial PRIMARY KEY,
    teacherid bigint,
    timetblid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.ttactivitytbl (
    tactid bigserial PRIMARY KEY,
    actid bigint,
    actuid bigint,
    atype text,
    cid bigint,
    dt text,
    freq text,
    stid bigint,
    typename text,
    UNIQUE (cid, actid, typename)  -- a repeat is refused: "Duplicate Entry Not Allowed" (create_and_manage_activity)
);
CREATE TABLE IF NOT EXISTS trueguide.ttagstbl (
    tagid bigserial PRIMARY KEY,
    hid bigint,
    tagname text,
    visible text,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.ttcreqtbl (
    batchid bigint,
    byusrid bigint,
    certtype text,
    classid bigint,
    gendt text,
    gentclcno text,
    instid bigint,
    purpose text,
    reqdt text,
    role text,
    secdesc text,
    status text,
    studid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tteacherctctbl (
    ctcid bigserial PRIMARY KEY,
    ctc text,
    dt text,
    instid bigint,
    status text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tteacherdcsstbl (
    teacherdcssid bigserial PRIMARY KEY,
    allot_count text,
    atttype text,
    batch text,
    batchid bigint,
    classid bigint,
    classteacher text,
    ctype text,
    division text,
    instid bigint,
    secdesc text,
    subid bigint,
    subtype text,
    teacherid bigint,
    teachername text,
    usrid bigint,
    visible text
);
CREATE TABLE IF NOT EXISTS trueguide.tteacherleavetbl (
    tleaveid bigserial PRIMARY KEY,
    batchid bigint,
    instid bigint,
    leavetype text,
    totalleaves text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tteachertbl (
    teacherid bigserial PRIMARY KEY,
    age text,
    assid bigint,
    bank text,
    bankactno text,
    classteacher text,
    dept text,
    empcat text,
    empcode text,
    employmenttype numeric,
    enttype text,
    exitdt text,
    exitreason text,
    experienceyears text,
    head text,
    instid bigint,
    joiningdate text,
    joiningdate1 text,
    newbasicda text,
    noesi text,
    nostdbasicda text,
    obtmarks text,
    postname text,
    slot text,
    slotid bigint,
    spid bigint,
    stafftype text,
    stafftype1 text,
    status numeric,
    tag text,
    totmarks text,
    usrdesc text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.ttelecallers (
    telecallerid bigserial PRIMARY KEY,
    cid bigint,
    passcode text,
    tcname text
);
CREATE TABLE IF NOT EXISTS trueguide.ttimetbl (
    timetblid bigserial PRIMARY KEY,
    batchid bigint,
    classid bigint,
    ctype text,
    day text,
    div text,
    etime text,
    extrdate text,
    instid bigint,
    minutes text,
    roomno text,
    secdesc text,
    status text,
    stime text,
    subid bigint,
    subtype text,
    teacherid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tuniauthonticatortbl (
    uaid bigserial PRIMARY KEY,
    uniid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tuniexamqptbl (
    classid bigint,
    downepoch bigint,
    exmschduleid bigint,
    fname text,
    fpath text,
    qpid bigint,
    subid bigint,
    uniid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tuniquebooktbl (
    ubookid bigserial PRIMARY KEY,
    accdt text,
    accno text,
    author text,
    billdt text,
    billno text,
    bname text,
    bookno text,
    classno text,
    ebook text DEFAULT '0',
    edition text,
    instid bigint,
    key text,
    libid bigint,
    nopage text,
    price text,
    publisher text,
    source text,
    subjrem text,
    tbookcatid bigint,
    UNIQUE (key)  -- a repeat is refused: "Book Already Exist"; key = accno-instid
);
CREATE TABLE IF NOT EXISTS trueguide.tuniversityexamtbl (
    uniexamid bigserial PRIMARY KEY,
    examanem text,
    insttype text,
    status text,
    uniid bigint
);
CREATE TABLE IF NOT EXISTS trueguide.tusertbl (
    usrid bigserial PRIMARY KEY,
    acadmic_exp text,
    active_memeber text,
    add_qual text,
    address text,
    adhar text,
    awards text,
    bgroup text,
    birthplace text,
    caste text,
    category text,
    contactno text,
    dashperm text,
    dl text,
    dob text,
    doclnk text,
    esnno1 text,
    ews text,
    fathername text,
    fcontact text,
    fdp1 text,
    gender text,
    handicap text,
    inconf text,
    indus_exp text,
    intpaper text,
    key text,
    loginepoch bigint,
    maritalstatus text,
    mbid text,
    mcontact text,
    mobno text,
    mothername text,
    nconf text,
    netexam1 text,
    npaper text,
    orphan text,
    pan text,
    passion_mem text,
    password text,
    phd text,
    phint text,
    postname1 text,
    qualification1 text,
    qualification2 text,
    religion text,
    singlegirlchild text,
    singleparent text,
    spousename text,
    status text,
    street text,
    stsno text,
    uanno1 text,
    userphotolink text,
    usrname text,
    UNIQUE (mobno)  -- the login id; a repeat is refused: "Student Login Id already exists!!"
);
CREATE TABLE IF NOT EXISTS trueguide.userkhatatbl (
    khataid bigserial PRIMARY KEY,
    amount numeric,
    dsc text,
    hid bigint,
    orderid bigint,  -- holds a doid or ralocid
    roomsflg text,
    tdate text,
    transtype text,
    usrid bigint,
    vtype text
);
CREATE TABLE IF NOT EXISTS trueguide.webdatatbl (
    dataid bigserial PRIMARY KEY,
    des text,
    desc_color text,
    desc_font text,
    pathid bigint,
    type text
);
CREATE TABLE IF NOT EXISTS trueguide.webimgtbl (
    imgid bigserial PRIMARY KEY,
    imgpath text,
    instid bigint,
    pathid bigint,
    type text
);
CREATE TABLE IF NOT EXISTS trueguide.webpathtbl (
    pathid bigserial PRIMARY KEY,
    def text,
    extname text,
    extpath text,
    instid bigint,
    intname text,
    intpath text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.anstypetbl (
    anstype text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.classtbl (
    classid bigserial PRIMARY KEY,
    class text,
    UNIQUE (class)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.ecinsttbl (
    instid bigserial PRIMARY KEY,
    instname text,
    tag text,
    whatsappno text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.ectagtbl (
    tagid bigserial PRIMARY KEY,
    tag text,
    UNIQUE (tag)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.ecusertbl (
    instid bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.examsylabusbindingtbl (
    bindid bigserial PRIMARY KEY,
    exmshedid bigint,
    subtopicid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.exmtype (
    exmtype text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.instcollection (
    address text,
    dc text,
    dob text,
    foccupation text,
    instname text,
    name text,
    pcontact text,
    per_last text,
    scid bigint,
    scontact text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.keyanstbl (
    keyid bigserial PRIMARY KEY,
    ans text,
    concept text,
    exmshedid bigint,
    marks text,
    qno text,
    qpid bigint,
    UNIQUE NULLS NOT DISTINCT (exmshedid, qno, qpid)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.languages (
    langid bigserial PRIMARY KEY,
    lang text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.odqp_sch (
    dt_created text,
    edepoch bigint,
    ful text,
    qpid bigint,
    scid bigint,
    stepoch bigint,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.odqps_sch (
    ans text,
    odqpid bigint,
    qid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.qrcodetbl (
    qrid bigserial PRIMARY KEY,
    qrname text,
    topicid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.quebanktbl (
    qbid bigserial PRIMARY KEY,
    classid bigint,
    date text,
    epoch bigint,
    level text,
    marks text,
    question text,
    rans text,
    reassign text DEFAULT '0',
    solution text,
    subid bigint,
    subtopicid bigint,
    syid bigint,
    tag text,
    topicid bigint,
    type text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.sch_insttbl (
    scid bigserial PRIMARY KEY,
    classid text,
    clsnames text,
    collect text,
    dur text,
    edepoch bigint,
    endpoint text,
    exqty text,
    instid bigint,
    opcode text,
    qpid bigint,
    qty text,
    stepoch bigint,
    url text,
    UNIQUE (opcode, instid, classid)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.sheetbindtbl (
    bindid bigserial PRIMARY KEY,
    centerid bigint,
    exmid bigint,
    notes text,
    qpid bigint,
    shedid bigint,
    sheetid bigint,
    sutopicid bigint,
    UNIQUE (qpid, sutopicid)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.sheettbl (
    sheetid bigserial PRIMARY KEY,
    classid bigint,
    level text,
    sheet text,
    subid bigint,
    subtopicid bigint,
    topicid bigint,
    lnk text,
    exmtype text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.subjecttbl (
    subid bigserial PRIMARY KEY,
    subject text,
    classid bigint,
    UNIQUE (classid, subject)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.sytbl (
    syid bigserial PRIMARY KEY,
    syl_year text,
    UNIQUE (syl_year)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tagbindtbl (
    bindid bigserial PRIMARY KEY,
    tagid bigint,
    scheduleid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tagtbl (
    tagid bigserial PRIMARY KEY,
    tag text,
    UNIQUE (tag)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tgrpbindtbl (
    gbid bigserial PRIMARY KEY,
    grpid bigint,
    shedid bigint,
    UNIQUE (grpid, shedid)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tgrptbl (
    grpid bigserial PRIMARY KEY,
    grpname text,
    instid bigint,
    UNIQUE (instid, grpname)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.topictbl (
    topicid bigserial PRIMARY KEY,
    classid bigint,
    subid bigint,
    topic text,
    UNIQUE (subid, topic)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tpathtbl (
    id bigserial PRIMARY KEY,
    baseurl text,
    downurl text,
    upurl text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tqnpaper (
    qnpid bigserial PRIMARY KEY,
    endepoch bigint,
    exdt text,
    exstatus text,
    freez text,
    instid bigint,
    qname text,
    qpcode text,
    r text,
    stepoch bigint,
    w text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tqptable (
    qpid bigserial PRIMARY KEY,
    date text DEFAULT to_char(current_date, 'DD-MM-YYYY'),
    dqpid bigint,
    dummy text DEFAULT '-1',
    examid bigint,
    keyanslnk text,
    oqplink text,
    qpcode text,
    qplnk text,
    solnlnk text,
    tot_qns text,
    verified text DEFAULT '0',
    vlink text,
    UNIQUE (qpcode)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tsmsteplatetbl (
    templateid bigserial PRIMARY KEY,
    template text,
    type text
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tstudmarkscardtbl (
    id bigserial PRIMARY KEY,
    att_que_cnt text,
    base_url text,
    center text,
    exam text,
    examid bigint,
    examshedid bigint,
    htmllnk text,
    instid bigint,
    neg_mrks text,
    neg_que_cnt text,
    obt_mrks numeric,
    obt_perc numeric,
    pos_mrks text,
    pos_que_cnt text,
    subid bigint,
    unatt_que_cnt text,
    usrid bigint
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tsubtopictbl (
    subtopicid bigserial PRIMARY KEY,
    classid bigint,
    link text,
    notes text,
    subid bigint,
    subtopic text,
    topicid bigint,
    UNIQUE (topicid, subtopic)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.tusertbl (
    usrid bigserial PRIMARY KEY,
    address text,
    contactno text,
    edudesc text,
    enqid bigint,
    exam text,
    fcontact text,
    gender text,
    instid bigint,
    instname text,
    mobno text,
    password text,
    perc text,
    query text,
    refcode text,
    regdate date DEFAULT CURRENT_DATE,
    usrname text,
    key text UNIQUE
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.types (
    typeid bigserial PRIMARY KEY,
    subtopicid bigint,
    type text,
    UNIQUE (subtopicid, type)
);
CREATE TABLE IF NOT EXISTS trueguide_examcenter.vurltbl (
    linkid bigserial PRIMARY KEY,
    language text,
    qrid bigint,
    status text,
    tag text,
    title text,
    typeid bigint,
    url1 text,
    UNIQUE (qrid, url1, status, language, typeid, title)
);

-- The exam centre's classes, subjects, topics and sub-topics are one set of tables, named by the screens both as
-- trueguide.* and trueguide_examcenter.*; the exam schedules likewise the other way round.
CREATE OR REPLACE VIEW trueguide.classtbl AS SELECT classid, class FROM trueguide_examcenter.classtbl;
CREATE OR REPLACE VIEW trueguide.subjecttbl AS SELECT subid, classid, subject FROM trueguide_examcenter.subjecttbl;
CREATE OR REPLACE VIEW trueguide.topictbl AS SELECT topicid, classid, subid, topic FROM trueguide_examcenter.topictbl;
CREATE OR REPLACE VIEW trueguide.tsubtopictbl AS SELECT * FROM trueguide_examcenter.tsubtopictbl;
CREATE OR REPLACE VIEW trueguide_examcenter.texamscheduletbl AS SELECT * FROM trueguide.texamscheduletbl;
