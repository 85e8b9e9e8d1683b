// The functions PrivacyActivity calls once a bundled policy page has loaded.
function fill(className, text) {
    var items = document.getElementsByClassName(className);
    for (var i = 0; i < items.length; i++) {
        items[i].textContent = text;
    }
}
function setCompany(name) {
    fill("company", name);
}
function textModify(appName) {
    fill("appname", appName);
}
function setNotice(text) {
    var notice = document.getElementById("notice");
    notice.textContent = text;
    notice.style.display = "block";
}
