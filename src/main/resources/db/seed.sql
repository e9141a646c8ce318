-- Seed: the least rows that let each login tab of New_Login_TGDashboard in, and the data that no screen of the
-- program makes (fixed lists, the central server's rows).
-- Load after schema.sql:  psql -v ON_ERROR_STOP=1 -h 127.0.0.1 -U postgres -d tgerp -f seed.sql
-- Rerunning it changes nothing (every row is skipped when its key is already there).
--
-- Logins (tusertbl.mobno / password):
--   ADMIN STAFF  9000000001 / admin123      clerk of the main unit, all 12 privileges on the main and the sub unit
--   TEACHER      9000000002 / teacher123    teacher of the sub unit
--   STUDENT      9000000003 / student123    student of class 1ST STANDARD, section 1ST STANDARD(A), batch 2024-2025, sub unit
--   PRINCIPAL    9000000004 / principal123  clerk (superusr 1) of the main unit, all 12 privileges on both units
--   MANAGEMENT   9000000005 / manage123     management of the centre (pinsttbl.cid 1) of both units
--   EXAMCENTER   9000000006 / exam123       clerk of the main unit with the EXAM privilege on both units
-- Expiry dates are far in the future (seed data only; the program's expiry logic is unchanged).

-- the centre (group of units) and its two units: main unit 1 (unittype 1) and sub unit 2 (unittype 0)
-- The centre is also registered with the central server, which the settings map to this database: its
-- rmt_cid is the centre's cid and rmt_ip the database host of db.url; hide '-1' lists its units there.
INSERT INTO trueguide.tcentertbl (cid, cetername, status, hide, rmt_cid, rmt_ip)
VALUES (1, 'DEMO EDUCATION TRUST', '1', '-1', 1, '127.0.0.1')
    ON CONFLICT DO NOTHING;
-- both units are overseen by the management login (management '1'); the sub unit's course (stream) is PRIMARY
INSERT INTO trueguide.pinsttbl (instid, instname, unittype, status, type, cid, expiry, rcptbook, ip1, societyname,
                                reportinstname, address, contact, email, management, stream)
VALUES (1, 'DEMO MAIN UNIT', '1', '1', '0', 1, '2099-12-31', '-1', 'NA', 'DEMO EDUCATION TRUST', 'DEMO MAIN UNIT',
        'MAIN ROAD', '9000000000', 'office@example.com', '1', 'NA'),
       (2, 'DEMO SCHOOL', '0', '1', '0', 1, '2099-12-31', '0', 'NA', 'DEMO EDUCATION TRUST', 'DEMO SCHOOL',
        'MAIN ROAD', '9000000000', 'school@example.com', '1', 'PRIMARY')
    ON CONFLICT DO NOTHING;
-- the sub unit is linked to the main unit
INSERT INTO trueguide.nonacademicunitinstlinktbl (nauilid, nauinstid, linkedinstid) VALUES (1, 1, 2)
    ON CONFLICT DO NOTHING;

-- users: login id is mobno
INSERT INTO trueguide.tusertbl (usrid, usrname, mobno, password, contactno, status, postname1, dashperm, mbid, key)
VALUES (1, 'ADMIN CLERK', '9000000001', 'admin123', '9000000001', '1', 'Clerk', '1', 'NA', '9000000001-9000000001'),
       (2, 'DEMO TEACHER', '9000000002', 'teacher123', '9000000002', '1', 'Teacher', '1', 'NA', '9000000002-9000000002'),
       (3, 'DEMO STUDENT', '9000000003', 'student123', '9000000003', '1', 'Student', '1', 'NA', '9000000003-9000000003'),
       (4, 'DEMO PRINCIPAL', '9000000004', 'principal123', '9000000004', '1', 'Principal', '1', 'NA', '9000000004-9000000004'),
       (5, 'DEMO MANAGEMENT', '9000000005', 'manage123', '9000000005', '1', 'Management', '1', 'NA', '9000000005-9000000005'),
       (6, 'EXAM CENTRE', '9000000006', 'exam123', '9000000006', '1', 'Exam Centre', '1', 'NA', '9000000006-9000000006')
    ON CONFLICT DO NOTHING;

-- clerks of the main unit (admin staff, principal, exam centre)
INSERT INTO trueguide.tclerktbl (clerkrid, usrid, instid, status, level, advid, superusr, islvapp, demoname)
VALUES (1, 1, 1, '1', '1', 0, '0', '0', 'DEMO UNIT'),
       (2, 4, 1, '1', '1', 0, '1', '1', 'DEMO UNIT'),
       (3, 6, 1, '1', '1', 0, '0', '0', 'DEMO UNIT')
    ON CONFLICT DO NOTHING;

-- privileges on the main unit (tprivlgtbl) and on the linked sub unit (tprivinsttbl)
INSERT INTO trueguide.tprivlgtbl (privid, clerkid, privilege)
SELECT row_number() OVER (ORDER BY c.clerkid, p.n), c.clerkid, p.privilege
FROM (VALUES (1), (2)) AS c(clerkid),
     (VALUES (1, 'ACADEMIC'), (2, 'EXAM'), (3, 'FINANCE'), (4, 'HRMS'), (5, 'LIBRARY'), (6, 'INVENTORY'),
             (7, 'HOSTEL'), (8, 'MESS'), (9, 'PLACEMENT'), (10, 'SPORTS'), (11, 'OMR'), (12, 'STORE')) AS p(n, privilege)
UNION ALL SELECT 25, 3, 'EXAM'
ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tprivinsttbl (id, clerkid, instid, privilege, studview)
SELECT privid, clerkid, 2, privilege, '0' FROM trueguide.tprivlgtbl WHERE privid <= 25
ON CONFLICT DO NOTHING;

-- the teacher of the sub unit
-- and on the main unit's staff, which Orders, the library's staff search, the HRMS screens and the staff attendance list
-- (the faculty screens add staff to the sub unit only), with the category (empcat) and joining date HR reads
INSERT INTO trueguide.tteachertbl (teacherid, usrid, instid, status, stafftype, postname, classteacher, empcat, joiningdate,
                                   empcode, nostdbasicda, newbasicda)
VALUES (1, 2, 2, 1, '0', 'Teacher', '1', NULL, NULL, NULL, NULL, NULL),
       (2, 2, 1, 1, '0', 'Teacher', '0', 'PERMANENT', '2024-06-01', 'EMP001', '0', '0')
    ON CONFLICT DO NOTHING;

-- the columns of the admission forms that VerifyDataAndConfirmAdmission builds its form from
INSERT INTO trueguide.google_anth_schema (colid, colname, descr, tblname)
VALUES (1, 'name', 'Name', 'trueguide.enquiry'), (2, 'gender', 'Gender', 'trueguide.enquiry'),
       (3, 'dob', 'Date of Birth', 'trueguide.enquiry'), (4, 'mobno', 'Mobile No', 'trueguide.enquiry'),
       (5, 'fthrname', 'Father''s Name', 'trueguide.enquiry'), (6, 'fmobno', 'Father''s Mobile No', 'trueguide.enquiry'),
       (7, 'userphotolink', 'Photo', 'trueguide.enquiry')
    ON CONFLICT DO NOTHING;

-- academic years, classes, sections and the student: the latest year 2024-2025 and the earlier 2023-2024, linked by
-- prev/next, which Redeployment and Batch Redeployment promote from (no screen makes a sub unit's year, class or section)
-- and the main unit's neutral first year, the latest (status 2), which Manage_Finance_Hrms_years categorises
-- (FINANCE or HRMS); LedgerPostingReport.java:555 needs a latest FINANCE year
INSERT INTO trueguide.tbatchtbl (batchid, instid, year, status, prev, next, srno, yrtype)
VALUES (1, 2, '2024-2025', 2, 3, -1, 1, 'NA'),
       (2, 1, '2024-25', 2, -1, -1, NULL, 'NA'),
       (3, 2, '2023-2024', 1, -1, 1, 0, 'NA')
    ON CONFLICT DO NOTHING;
-- the class and the class it is promoted into (next; '-1' the last class: Redeployment.java:446-466); each is bound to both years (New_Redeployment.java:644 looks the next class up among the earlier year's)
INSERT INTO trueguide.pclasstbl (classid, classname, srno, type, next)
VALUES (1, '1ST STANDARD', 1, '0', '2'),
       (2, '2ND STANDARD', 2, '0', '-1')
    ON CONFLICT DO NOTHING;
-- no op: a regular class, shown by its plain name (AcademicExcelenceExamAnalysis.java:631: '1' DETAINED, '0' DELAYED;
-- Redeployment.java:388: none is regular, '2' delayed results); each section is named as
-- VerifyDataAndConfirmAdmission.java:2321 admits into it: "<class>(A)"
INSERT INTO trueguide.tinstclasstbl (instclassid, instid, classid, batchid, batch, ctype, atttype, visible, vsbl)
VALUES (1, 2, 1, 1, '2024-2025', '0', '0', '1', '1'),
       (2, 2, 1, 3, '2023-2024', '0', '0', '1', '1'),
       (3, 2, 2, 1, '2024-2025', '0', '0', '1', '1'),
       (4, 2, 2, 3, '2023-2024', '0', '0', '1', '1')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tclasectbl (clasecid, instid, classid, batchid, batch, secdesc, ctype, visible, formed)
VALUES (1, 2, 1, 1, '2024-2025', '1ST STANDARD(A)', 0, '1', '0'),
       (2, 2, 1, 3, '2023-2024', '1ST STANDARD(A)', 0, '1', '0'),
       (3, 2, 2, 1, '2024-2025', '2ND STANDARD(A)', 0, '1', '0'),
       (4, 2, 2, 3, '2023-2024', '2ND STANDARD(A)', 0, '1', '0')
    ON CONFLICT DO NOTHING;
-- the student as the admission screen makes one (VerifyDataAndConfirmAdmission: the admission fields of tstudenttbl
-- and a tstudinfotbl row), which the finance student search joins
INSERT INTO trueguide.tstudenttbl (studid, usrid, instid, classid, batchid, batch, secdesc, subdiv, rollno, status, ctype,
                                   year, admno, nonacademicinstid, afps, admdate, advpay, admstat, examseatno)
VALUES (1, 3, 2, 1, 1, '2024-2025', '1ST STANDARD(A)', 'A', '1', 1, '0', '2024-2025', 'ADM001', 1, '0', '2024-06-01', '0', '1', 'NA')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tstudinfotbl (usrid, instid, name, mobno)
SELECT 3, 2, 'DEMO STUDENT', '9000000003'
WHERE NOT EXISTS (SELECT 1 FROM trueguide.tstudinfotbl WHERE usrid = 3 AND instid = 2);

-- a subject of the class (Add Subjects adds one only with a password) and its two class exams, which no screen
-- makes: a written test and an online test (Add_Marks_Mannually.java:754, the exam reports, Teacher_examination_img.java:814)
INSERT INTO trueguide.psubtbl (subid, classid, subname, type, subtype, deptid, subjoin, isgrade)
VALUES (2, 1, 'MATHEMATICS', '0', '0', -1, '-1', '0') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tinstdcstbl (instdcsid, instid, classid, subid, subtype) VALUES (1, 2, 1, 2, 0) ON CONFLICT DO NOTHING;
INSERT INTO trueguide.texamtbl (examid, instid, batchid, classid, secdesc, subid, examname, totmarks, passingmarks, exdate,
                                status, online, ctype)
VALUES (1, 2, 1, 1, '1ST STANDARD(A)', 2, 'UNIT TEST 1', 50, '18', '2024-07-15', 1, -1, '0'),
       (2, 2, 1, 1, '1ST STANDARD(A)', 2, 'ONLINE TEST 1', 20, '8', '2024-07-20', 1, 1, '0')
    ON CONFLICT DO NOTHING;

-- management of the centre
INSERT INTO trueguide.tmanagementtbl (cid, usrid, status)
SELECT 1, 5, '1' WHERE NOT EXISTS (SELECT 1 FROM trueguide.tmanagementtbl WHERE cid = 1 AND usrid = 5);

-- Fixed lists that no screen writes and a job reads, one or two rows each:
-- the exam centre's video languages (Exam_Center_QR_CODE_Vlink), exam types and answer types (Exam_Center_Img_To_QP:
-- the types of its own first list; answers 1-4, and 5 for none), and its result SMS template
-- (Exam_Center_Send_MC_NOTIFICATION, placeholders of postlib.SMSNameSpace)
INSERT INTO trueguide_examcenter.languages (langid, lang) VALUES (1, 'ENGLISH') ON CONFLICT DO NOTHING;
INSERT INTO trueguide_examcenter.exmtype (exmtype)
SELECT t FROM (VALUES ('NEET'), ('KCET'), ('MHCET'), ('JEE'), ('FOUNDATION'), ('PYQ')) AS v(t)
WHERE NOT EXISTS (SELECT 1 FROM trueguide_examcenter.exmtype);
INSERT INTO trueguide_examcenter.anstypetbl (anstype)
SELECT t FROM (VALUES ('1'), ('2'), ('3'), ('4'), ('5')) AS v(t)
WHERE NOT EXISTS (SELECT 1 FROM trueguide_examcenter.anstypetbl);
INSERT INTO trueguide_examcenter.tsmsteplatetbl (templateid, template, type)
VALUES (1, 'Result of {#nameexam#}: {#resultlink#}', 'Exam Result') ON CONFLICT DO NOTHING;
-- placement: a sector, its domain, a corporate of the sub unit, and a placement skill (a subject named
-- placement, with one index and sub index for the sub unit) (new_job_posting, New_Jobdrive, projects, Activities)
INSERT INTO trueguide.tsecttbl (sectorid, sectorname) VALUES (1, 'IT') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tdomaintbl (did, domainname, sectorid) VALUES (1, 'SOFTWARE', 1) ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tcorporatetbl (cid, corname, sectorid, domainid, instid, sectorname, domainname)
VALUES (1, 'DEMO SOFTWARE LTD', 1, 1, 2, 'IT', 'SOFTWARE') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.psubtbl (subid, subname) VALUES (1, 'PLACEMENT SKILLS') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tindextbl (indexid, indexname, instid, subid) VALUES (1, 'SOFT SKILLS', 2, 1) ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tsubindextbl (subindexid, subindexname, indexid, indexname, instid, subid)
VALUES (1, 'COMMUNICATION', 1, 'SOFT SKILLS', 2, 1) ON CONFLICT DO NOTHING;
-- activity masters (create_and_manage_activity): a type with a sub type, the frequencies, an audience
INSERT INTO trueguide.pactivitytbl (actid, actname, acttype) VALUES (1, 'CULTURAL', '1') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.pactivitytsubtype (stid, acttype, subtype) VALUES (1, '1', 'DANCE') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.psubtypefrequencytbl (frequency)
SELECT t FROM (VALUES ('MONTHLY'), ('On schedule')) AS v(t) WHERE NOT EXISTS (SELECT 1 FROM trueguide.psubtypefrequencytbl);
INSERT INTO trueguide.audiencetype (audiencetype)
SELECT 'STUDENTS' WHERE NOT EXISTS (SELECT 1 FROM trueguide.audiencetype);
-- salary particulars (New_Staff_Salary_Profile): type 0 distribution, 1 employee deduction; percstat 1 = percent
INSERT INTO trueguide.tsalarypartculartbl (spid, particular, type, percstat, stdval)
VALUES (1, 'BASIC+DA', '0', '1', '50'), (2, 'HRA', '0', '1', '20'), (3, 'PF', '1', '1', '12') ON CONFLICT DO NOTHING;

-- The central server's rows (the settings map it to this database): the support and development staff
-- (Inst_Phase*, Inst_Customization), the support staff's unit, and the modules that phases bind
INSERT INTO trueguide.tgresourseusertbl (usrid, usrname) VALUES (1, 'DEMO SUPPORT'), (2, 'DEMO DEVELOPER')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tgresoursetbl (usrid, stafftype, status)
SELECT u, t, '1' FROM (VALUES (1, 'SUPPORT'), (2, 'DEV')) AS v(u, t)
WHERE NOT EXISTS (SELECT 1 FROM trueguide.tgresoursetbl);
INSERT INTO trueguide.tgstaffinstidtbl (instid, usrid)
SELECT 2, 1 WHERE NOT EXISTS (SELECT 1 FROM trueguide.tgstaffinstidtbl);
INSERT INTO trueguide.tgmodules (modid, module, main_module, srno, def_phase)
VALUES (1, 'ADMISSIONS', 'ACADEMIC', 1, 'PHASE-1'), (2, 'FEES', 'FINANCE', 1, 'PHASE-1') ON CONFLICT DO NOTHING;

-- Inventory, mess, store and library: the master lists that no screen of the program creates, in their plainest form, with the
-- seed's admin clerk (clerkid 1) bound to the mess and the library of the main unit (instid 1).

-- a unit of measure: Item_Old_stock_buildV2.java:800, purchase.java:2063 (bind item to a PR), MenuCreation.java:1263 (packages)
INSERT INTO trueguide.punittbl (unitid, unit, multiplier) VALUES (1, 'Nos', '1')
    ON CONFLICT DO NOTHING;

-- a mess item category and two items (consumable '1'): Mess_Item_Stock_new.java:1952, :787
-- a store item category (consumable '2') and item (consumable '0'): Store_Item_Purchase.java:1601, :688,
-- and the store's stock report: Inventory_Item_Stock_Non_Report.java:2894, :2472
INSERT INTO trueguide.tmessitemcattbl (catid, catname, consumable, instid, prev)
VALUES (1, 'GROCERY', '1', 1, 'MESS'),
       (2, 'FURNITURE', '2', 1, 'STORE')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tmessitemtbl (itemid, item, category, unit, consumable, instid, prev, sellable)
VALUES (1, 'RICE', 'GROCERY', 'Kg', '1', 1, 'MESS', '0'),
       (3, 'DAL', 'GROCERY', 'Kg', '1', 1, 'MESS', '0'),
       (2, 'BENCH', 'FURNITURE', 'Nos', '0', 1, 'STORE', '0')
    ON CONFLICT DO NOTHING;

-- the food master list that Menu Creation copies to the shop: MenuCreation.java:1055 (vtype as the session has it), :1171
INSERT INTO trueguide.pfoodcategorytbl (categoryid, category, vtype) VALUES (1, 'SNACKS', '')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.pitemtbl (itemid, catid, itemname) VALUES (1, 1, 'SAMOSA')
    ON CONFLICT DO NOTHING;

-- a mess and the clerk's mess: Search_Student_Mess1.java:119
INSERT INTO trueguide.pmesstbl (messid) VALUES (1)
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tclerkmesstbl (clerkid, maininstid, mess, messid)
SELECT 1, 1, 'DEMO MESS', 1 WHERE NOT EXISTS (SELECT 1 FROM trueguide.tclerkmesstbl WHERE clerkid = 1 AND messid = 1);

-- a library and the clerk's library: Search_Student_Library.java:115, Search_Staff_Library.java:107,
-- Library_Student_First_Page.java:112, Library_stud_staf_attendance.java:899, Library_Books.java:33
INSERT INTO trueguide.plibrarytbl (libid) VALUES (1)
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tclerklibrarytbl (clerkid, maininstid, library, libid)
SELECT 1, 1, 'DEMO LIBRARY', 1 WHERE NOT EXISTS (SELECT 1 FROM trueguide.tclerklibrarytbl WHERE clerkid = 1 AND libid = 1);

-- a book category of the library: Library_Books.java:163, library_new_book_add_update.java:421
INSERT INTO trueguide.tbookcategorytbl (tbookcatid, bookcategoryname, libid) VALUES (1, 'GENERAL', 1)
    ON CONFLICT DO NOTHING;

-- a city and a vendor (retailer, mode '0') there with its user: purchase.java:1932, :1888, :1172
INSERT INTO trueguide.pdscitytbl (cityid, cityname) VALUES (1, 'DEMO CITY')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tusertbl (usrid, usrname, mobno, status) VALUES (7, 'DEMO VENDOR', '9000000007', '1')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.padmintbl (hid, cityid, hname, vtype) VALUES (1, 1, 'DEMO TRADERS', '')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.thmtbl (hmid, hid, mode, usrid) VALUES (1, 1, '0', 7)
    ON CONFLICT DO NOTHING;

-- The admission form's heads (tstudinfotbl columns) of the seed's sub unit, as the missing "Certificate Head Map"
-- screen maps them: StudentInfoExtensiveReport.java:752 lists them to pick the report's columns
-- (VerifyDataAndConfirmAdmission.java:847 reads the same heads).
INSERT INTO trueguide.tadmissioninfoheadtbl (colum, defval, head, htype, instid, isinusertbl, srno)
SELECT * FROM (VALUES ('name', 'NA', 'Student Name', 'text', 2::bigint, '0', 1::bigint),
                      ('fthrname', 'NA', 'Father''s Name', 'text', 2, '0', 2),
                      ('dob', 'NA', 'Date of Birth', 'text', 2, '0', 3)) AS v
WHERE NOT EXISTS (SELECT 1 FROM trueguide.tadmissioninfoheadtbl WHERE instid = 2);

-- The NEET allotment list (published by the counselling authority, from outside the program; no screen writes it):
-- Exam_Center_NEET_Search.java:1087 lists its trades, :749 years, :792 categories, :682 searches colleges by rank
INSERT INTO counselling.neet_alloc (college, rank, cat, branch, fees, trade, year)
SELECT * FROM (VALUES ('GOVT MEDICAL COLLEGE A', 900, 'GM', 'MBBS', '50000', 'NEET', '2024'),
                      ('GOVT MEDICAL COLLEGE B', 1500, 'GM', 'MBBS', '50000', 'NEET', '2024'),
                      ('GOVT MEDICAL COLLEGE C', 700, 'SC', 'MBBS', '50000', 'NEET', '2024')) AS v
WHERE NOT EXISTS (SELECT 1 FROM counselling.neet_alloc);

-- A bank account of the main unit (Opening Balances, the cash book, P&L, R&P, the balance sheet, the edit screens read
-- tinstbanktbl joined to tinstbankdetailstbl; no screen writes them)
INSERT INTO trueguide.tinstbanktbl (instbnkid, instid, bankname, accntno, ifsccode)
VALUES (1, 1, 'DEMO BANK', '000111222333', 'DEMO0000001') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tinstbankdetailstbl (instbnkid, instid)
SELECT 1, 1 WHERE NOT EXISTS (SELECT 1 FROM trueguide.tinstbankdetailstbl WHERE instbnkid = 1);

-- Lists read by name: the teacher's absent SMS (Faculty_View_Time_Table.java:211, placeholders of postlib.SMSNameSpace)
-- and one bus of the main unit (New_Assign_Bus_Driver.java:286)
INSERT INTO trueguide_examcenter.tsmsteplatetbl (templateid, template, type)
VALUES (2, 'Dear parent, {#stud_name#} was absent for {#stud_subject#} ({#class_dur_fromto#}) on {#today_dt#}. {#stud_instname#}',
        'STUDENT ABSENT SUBJECT CLASS') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tbustbl (busid, busnum, capacity, instid, mileage) VALUES (1, 'KA01 B 0001', '40', 1, '8')
    ON CONFLICT DO NOTHING;

-- Records of screens that are not here: a TC request of DEMO STUDENT (the TC/LC Issue Register, Issuetcreg.java:387) and a
-- book of GENERAL lent to him (the library's lending reports, Library_Reports.java:458: the student's library binding
-- tstudlibbindtbl and its borrow row tbookborrowtbl, status '0' not returned)
INSERT INTO trueguide.ttcreqtbl (certtype, reqdt, purpose, status, instid, usrid, studid, classid, batchid, secdesc, byusrid,
                                 gentclcno, gendt)
SELECT 'TC', '2025-03-31', 'NA', '1', 2, 3, 1, 1, 1, '1ST STANDARD(A)', 1, 'TC1', '2025-03-31'
WHERE NOT EXISTS (SELECT 1 FROM trueguide.ttcreqtbl WHERE certtype = 'TC' AND studid = 1);
INSERT INTO trueguide.tuniquebooktbl (ubookid, instid, libid, tbookcatid, ebook, bname, author, publisher, price, accno, key)
VALUES (1, 1, 1, 1, '0', 'DEMO READER', 'DEMO AUTHOR', 'DEMO PRESS', '100', 'ACC001', 'ACC001-1') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tstudlibbindtbl (bindid, usrid, instid, maininstid, libid, isstf, date, bookname, author, issuedate,
                                       duedate, returndate, fine)
VALUES (1, 3, 2, 1, 1, '0', '2024-07-01', 'DEMO READER', 'DEMO AUTHOR', '2024-07-01', '2024-07-15', 'Not Returned', 0)
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tbookborrowtbl (bindid, libid, status, userid, secdesc)
SELECT 1, 1, '0', 3, '1ST STANDARD(A)' WHERE NOT EXISTS (SELECT 1 FROM trueguide.tbookborrowtbl WHERE bindid = 1);

-- Payroll and leave rows of DEMO TEACHER (usrid 2) on the main unit's staff (tteachertbl teacherid 2, instid 1) that the
-- HRMS jobs read and no screen of the program writes (his punches are the attendance device's: see the README).

-- An HRMS year of the main unit, the latest (the neutral 2024-25, batchid 2, is left for the user to categorise):
-- Pay Salaries, Leave Encashment (FATAL without a latest HRMS year), the appraisal terms (Appraisal.java:1560).
-- Named, dated and typed as Manage_Finance_Hrms_years writes a year (:837 insert, :982 frmdt/tlldt yyyy-MM-dd).
INSERT INTO trueguide.tbatchtbl (batchid, instid, year, status, prev, next, srno, yrtype, frmdt, tlldt)
VALUES (4, 1, '2024-25 HRMS', 2, -1, -1, 1, 'HRMS', '2024-04-01', '2025-03-31') ON CONFLICT DO NOTHING;

-- A working slot of the main unit, DEMO TEACHER's (Staff_attendance.java:945-1008, Leave_Encashment.java:1871)
INSERT INTO trueguide.tempslottimetbl (estid, instid, hrs, intime, outtime, graceinmntshalfday, graceinmntsfullday)
VALUES (1, 1, '8', '09:00', '17:00', '15', '30') ON CONFLICT DO NOTHING;
UPDATE trueguide.tteachertbl SET slot = '1' WHERE teacherid = 2;

-- His gross salary (CTC) from joining (Appraisal.java:1110, Leave_Encashment.java:638) and the unit's slab that takes
-- BASIC+DA as half the gross (Leave_Encashment.java:645)
INSERT INTO trueguide.tteacherctctbl (ctcid, usrid, instid, ctc, dt, status) VALUES (1, 2, 1, '26000', '2024-06-01', '1')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tgrosssalslabtbl (slabid, instid, slabcond, basicdaeq, status) VALUES (1, 1, 'GROSS^>^0', 'GROSS*0.5-0', '1')
    ON CONFLICT DO NOTHING;

-- His salary profile, of the seeded particulars, frozen, as New_Staff_Salary_Profile stores one (:496, :855, :810), and his
-- binding to it (tempsalprofiletbl, which no screen writes and :931/:969 count): the salary run's journal carries its id
INSERT INTO trueguide.tpayrollprofiletbl (payprofid, instid, profile, freezstat, status) VALUES (1, 1, 'DEMO PROFILE', '1', '1')
    ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tsalprofilestructuretbl (spsid, payprofid, particular, type, percstat, val)
VALUES (1, 1, 'BASIC+DA', '0', '1', '50'), (2, 1, 'HRA', '0', '1', '20'), (3, 1, 'PF', '1', '1', '12') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tempsalprofiletbl (payprofid) SELECT 1 WHERE NOT EXISTS (SELECT 1 FROM trueguide.tempsalprofiletbl);

-- One month's salary period of the HRMS year, locked, dates dd-MM-yyyy as Leave_Encashment.java:2024 reads them
-- (NewPaySalaries.java:401 "No Salary Periods Defined" without one)
INSERT INTO trueguide.tsalperiodtbl (spid, instid, batchid, fromdt, tilldt, ttdays, alias, lock, roaster)
VALUES (1, 1, 4, '01-06-2024', '30-06-2024', '30', 'JUN-2024', '1', '-1') ON CONFLICT DO NOTHING;
-- and that month's salary journal, one entry (enttype 4, payroll 1) per particular of the profile, percent of the gross,
-- with the columns NewAdditionsDeductions.java:685 writes a journal entry with (Pay Salaries lists them, :862)
INSERT INTO trueguide.tstudfeestranstbl (sftransid, instid, nonacademicinstid, batchid, usrid, payerid, payertype, spid, payprofid,
                                         ctcid, slotid, transdate, feespaid, enttype, head, remark, mode, payroll, shtype, oentry,
                                         prev, prchg, prcchrg)
VALUES (1, 1, 1, 4, 2, 2, 'STAFF', 1, 1, 1, 1, '2024-06-30', 13000, 4, 'BASIC+DA', 'SALARY JUN-2024', 'NA', '1', '1', '1', 'HRMS', '0', 0),
       (2, 1, 1, 4, 2, 2, 'STAFF', 1, 1, 1, 1, '2024-06-30', 5200, 4, 'HRA', 'SALARY JUN-2024', 'NA', '1', '1', '1', 'HRMS', '0', 0),
       (3, 1, 1, 4, 2, 2, 'STAFF', 1, 1, 1, 1, '2024-06-30', 3120, 4, 'PF', 'SALARY JUN-2024', 'NA', '1', '1', '1', 'HRMS', '0', 0)
    ON CONFLICT DO NOTHING;

-- Leave: the leave types (Leave_Encashment.java:822, :1833), the yearly CL/EL counts of his category for the centre (:195),
-- his allotment for the first HRMS year (TGAdminLib allots only the next year's) and one approved EL day taken (:853)
INSERT INTO trueguide.tleavetypetbl (leavetypeid, leavetype) VALUES (1, 'CL'), (2, 'EL') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tempcategorytoelclallotcount (category, cid, clcount, elcount)
SELECT 'PERMANENT', 1, '12', '15' WHERE NOT EXISTS (SELECT 1 FROM trueguide.tempcategorytoelclallotcount);
INSERT INTO trueguide.tteacherleavetbl (tleaveid, batchid, instid, usrid, leavetype, totalleaves)
VALUES (1, 4, 1, 2, 'CL', '12'), (2, 4, 1, 2, 'EL', '15') ON CONFLICT DO NOTHING;
INSERT INTO trueguide.tleavestattbl (appstat, batchid, instid, usrid, leavetype, status)
SELECT '1', 4, 1, 2, 'EL', '1' WHERE NOT EXISTS (SELECT 1 FROM trueguide.tleavestattbl);

-- generated ids continue after the seeded ones
DO $$
DECLARE r record; m bigint;
BEGIN
    FOR r IN SELECT * FROM (VALUES
            ('trueguide.tcentertbl', 'cid'), ('trueguide.pinsttbl', 'instid'),
            ('trueguide.nonacademicunitinstlinktbl', 'nauilid'), ('trueguide.tusertbl', 'usrid'),
            ('trueguide.tclerktbl', 'clerkrid'), ('trueguide.tprivlgtbl', 'privid'), ('trueguide.tprivinsttbl', 'id'),
            ('trueguide.tteachertbl', 'teacherid'), ('trueguide.tbatchtbl', 'batchid'), ('trueguide.pclasstbl', 'classid'),
            ('trueguide.tinstclasstbl', 'instclassid'), ('trueguide.tclasectbl', 'clasecid'),
            ('trueguide.tstudenttbl', 'studid'), ('trueguide.google_anth_schema', 'colid'),
            ('trueguide_examcenter.languages', 'langid'), ('trueguide_examcenter.tsmsteplatetbl', 'templateid'),
            ('trueguide.tsecttbl', 'sectorid'), ('trueguide.tdomaintbl', 'did'), ('trueguide.tcorporatetbl', 'cid'),
            ('trueguide.psubtbl', 'subid'), ('trueguide.tindextbl', 'indexid'), ('trueguide.tsubindextbl', 'subindexid'),
            ('trueguide.pactivitytbl', 'actid'), ('trueguide.pactivitytsubtype', 'stid'),
            ('trueguide.tsalarypartculartbl', 'spid'), ('trueguide.tgresourseusertbl', 'usrid'),
            ('trueguide.tgmodules', 'modid'),
            ('trueguide.punittbl', 'unitid'), ('trueguide.tmessitemcattbl', 'catid'), ('trueguide.tmessitemtbl', 'itemid'),
            ('trueguide.pfoodcategorytbl', 'categoryid'), ('trueguide.pitemtbl', 'itemid'), ('trueguide.pmesstbl', 'messid'),
            ('trueguide.plibrarytbl', 'libid'), ('trueguide.tbookcategorytbl', 'tbookcatid'), ('trueguide.pdscitytbl', 'cityid'),
            ('trueguide.padmintbl', 'hid'), ('trueguide.thmtbl', 'hmid'), ('trueguide.tinstdcstbl', 'instdcsid'),
            ('trueguide.texamtbl', 'examid'), ('trueguide.tinstbanktbl', 'instbnkid'), ('trueguide.tbustbl', 'busid'),
            ('trueguide.tuniquebooktbl', 'ubookid'), ('trueguide.tstudlibbindtbl', 'bindid'),
            ('trueguide.tempslottimetbl', 'estid'), ('trueguide.tteacherctctbl', 'ctcid'), ('trueguide.tgrosssalslabtbl', 'slabid'),
            ('trueguide.tpayrollprofiletbl', 'payprofid'), ('trueguide.tsalprofilestructuretbl', 'spsid'),
            ('trueguide.tsalperiodtbl', 'spid'), ('trueguide.tstudfeestranstbl', 'sftransid'),
            ('trueguide.tleavetypetbl', 'leavetypeid'), ('trueguide.tteacherleavetbl', 'tleaveid')) AS v(t, c)
    LOOP
        EXECUTE format('SELECT max(%I) FROM %s', r.c, r.t) INTO m;
        PERFORM setval(pg_get_serial_sequence(r.t, r.c), greatest(m, 1));
    END LOOP;
END $$;
