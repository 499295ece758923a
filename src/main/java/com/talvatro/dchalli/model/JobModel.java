/*
 * Data holder for a job posting: nine string fields, each with a getter and setter. It can be
 * filled field by field after the no-argument constructor, as a reflection-based mapper does, or
 * all at once through the full constructor.
 */
package com.talvatro.dchalli.model;

/**
 * Entry under jobs/<jobId>.
 */
public class JobModel {

    String jobTitle;
    String jobDescription;
    String companyName;
    String companyAddress;
    String contactPerson;
    String contactNumber;
    /**
     * Every field is a String, so salary and contact number have no numeric checks and may be
     * null.
     */
    String salary;
    String postedBy;
    String jobId;

    /**
     * Leaves all nine fields null until setters run.
     */
    public JobModel() {
    }

    /**
     * The nine arguments share one type, so the order matters: title, description, company name,
     * company address, contact person, contact number, salary, postedBy, jobId. Swapping two still
     * compiles.
     */
    public JobModel(String jobTitle, String jobDescription, String companyName, String companyAddress, String contactPerson, String contactNumber, String salary, String postedBy, String jobId) {
        this.jobTitle = jobTitle;
        this.jobDescription = jobDescription;
        this.companyName = companyName;
        this.companyAddress = companyAddress;
        this.contactPerson = contactPerson;
        this.contactNumber = contactNumber;
        this.salary = salary;
        this.postedBy = postedBy;
        this.jobId = jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
