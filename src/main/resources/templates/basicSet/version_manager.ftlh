<!DOCTYPE html>
<meta charset="UTF-8"><title>App versions</title>
<form method="post" action="searchVersion">pageNum <input name="pageNum" value="1"> pageSize <input name="pageSize" value="10"> <button>searchVersion</button></form>
<form method="post" enctype="multipart/form-data" action="saveVersion">id <input name="id"> versionCode <input name="versionCode"> versionName <input name="versionName">
	content <input name="content"> apkFile <input type="file" name="apkFile"> <button>saveVersion</button></form>
<form method="post" action="getVersion">id <input name="id"> <button>getVersion</button></form>
