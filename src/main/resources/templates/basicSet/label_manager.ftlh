<!DOCTYPE html>
<meta charset="UTF-8"><title>Labels</title>
<form method="post" action="searchLabels">pageNum <input name="pageNum" value="1"> pageSize <input name="pageSize" value="10"> <button>searchLabels</button></form>
<form method="post" action="saveLabel">id <input name="id"> name <input name="name"> status <input name="status" value="1"> <button>saveLabel</button></form>
